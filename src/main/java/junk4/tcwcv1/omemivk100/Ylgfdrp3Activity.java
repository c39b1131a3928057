/*
 * Activity that calls play and then inflates its layout; play has an empty body and the other
 * static methods return fixed values.
 */
package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ylgfdrp3Activity extends Activity {
    public static void play(String text, double secondaryValue, boolean flag) {
    }

    public static long lengthTicks() {
        return 704598693596401435L;
    }

    /**
     * Returns the same double for any of its four arguments, null text included.
     */
    public static double levelOf(double inputValue, float limit, int number, String text) {
        return 0.16460580743565578d;
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int sequenceId() {
        return -494054851;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        play("egy",0.04499948316575264d,true);
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_ylgfdrp3);
    }
}
