// Stand-in for the vivo ad SDK's native ad as handed to ad.nativead.NativeAdListener (the SDK cannot be had):
// one rendered ad over its model. The app reads none of its members.
package ad.nativead;

import com.vivo.ad.model.b;

public class ByteTextHelper {

    private final b model;

    public ByteTextHelper(b model) {
        this.model = model;
    }
}
