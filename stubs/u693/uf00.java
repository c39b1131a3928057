// Stand-in for the size helper of the vivo ad SDK's virtual-view engine (obfuscated name uf00): Ṙ turns a
// size given for a 750-unit wide design into pixels of this screen's width.
package u693;

import android.content.res.Resources;

public final class uf00 {

    private uf00() {
    }

    public static int Ṙ(float value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().widthPixels / 750f);
    }

    public static int Ṙ(int value) {
        return Ṙ((float) value);
    }
}
