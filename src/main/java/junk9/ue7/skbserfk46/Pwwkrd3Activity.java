/*
 * Activity that shows its layout on creation. Its three static helpers ignore their arguments and
 * return constants.
 */
package junk9.ue7.skbserfk46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pwwkrd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is discarded; parseCount does not read the string, seed or salt it is given.
        parseCount("ngbbhkqm", 3513236290562602184L, -2029275408);
        setContentView(R.layout.junk9_ue7_skbserfk46_activity_pwwkrd3);
    }

    public static double measureWeight(int level, String tag, long seed) {
        return 0.30823543955249366D;
    }

    /**
     * Takes no input and returns the same long on every call.
     */
    public static long defaultTimeout() {
        return 4835978212538278499L;
    }

    public static int parseCount(String value, long seed, int salt) {
        return -2134931412;
    }
}
