// Stand-in for a virtual view of the vivo ad SDK's engine that is drawn by a native Android view
// (obfuscated name u3dde); ณ is that view.
package u3136;

import android.view.View;

public class u3dde extends u39bd_2 {

    public View ณ;

    public u3dde(u222.u6c6_2 context, u3be9 viewCache) {
        super(context, viewCache);
    }
}
