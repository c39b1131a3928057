/*
 * Inflates its layout on creation after calling a scale helper whose float result is dropped; the
 * four static helpers return fixed literals and share no state.
 */
package junk4.yvjc6.myrgmoxgpcq12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for tslxi11. */
public class Tslxi11Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScale(-4271645206113202092L);
        setContentView(R.layout.junk4_yvjc6_myrgmoxgpcq12_activity_tslxi11);
    }

        public static float toScale(long ratio) {
        return 0.7301913F;
    }

    public static String getHint(float weight, long timeout) {
        return "oesk";
    }

    public static double getRate() {
        return 0.7001342313385525;
    }

    /**
     * Returns false on every call, as nothing it could check is read.
     */
    public static boolean isReady() {
        return false;
    }
}
