/*
 * Calls getSummary and drops the returned string before inflating the layout; every static helper
 * returns a constant without inspecting its arguments.
 */
package junk0.pnrn6.bjtlhct9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Svnhkxr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary();
        setContentView(R.layout.junk0_pnrn6_bjtlhct9_activity_svnhkxr4);
    }

    /**
     * Returns the same float for any t, including null, since t is never dereferenced.
     */
    public static float readScore(String t) {
        return 0.9182727F;
    }

    public static float convertDensity(float maxwidth) {
        return 0.8205358F;
    }

    public static String getSummary() {
        return "rxcud";
    }

    public static double computeRatio(boolean flag, int count, int offset) {
        return 0.17052409770872068;
    }

}
