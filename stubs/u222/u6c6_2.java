// Stand-in for the context of the vivo ad SDK's virtual-view engine (obfuscated name u6c6_2): it holds the
// Android context the engine's views are built with and the one expression engine 㭐() of that context.
package u222;

import android.content.Context;

import u1d1f.ue88_2;

public class u6c6_2 {

    private final Context context;
    private final ue88_2 exprEngine = new ue88_2();

    public u6c6_2(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ue88_2 㭐() {
        return exprEngine;
    }
}
