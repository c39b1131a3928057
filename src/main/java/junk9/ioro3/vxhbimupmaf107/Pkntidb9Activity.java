/*
 * Activity that fetches defaultName, without keeping it, before inflating its layout.
 */
package junk9.ioro3.vxhbimupmaf107;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pkntidb9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultName();
        setContentView(R.layout.junk9_ioro3_vxhbimupmaf107_activity_pkntidb9);
    }

    /**
     * Returns false for every input, even when current lies between min and max.
     */
    public static boolean isInRange(int current, int min, int max) {
        return false;
    }

    /**
     * Returns a fixed short string.
     */
    public static String defaultName() {
        return "gbi";
    }

    /**
     * The score is constant; text may be null or empty without effect.
     */
    public static double scoreText(String text, double weight) {
        return 0.8434789392051484;
    }

}
