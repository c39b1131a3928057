/*
 * Shows its own layout after calling countHits. The helpers share no state; each returns a
 * constant or, for recordSample, does nothing, independent of its arguments.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uixiohik6Activity extends Activity {

    /**
     * The key is never read, so a null or empty key yields the same string as any other.
     */
    public static String normalizeKey(String key) {
        return "nrcqi";
    }

    public static boolean isSupported(double ratio) {
        return true;
    }

    /**
     * The count is negative and the same for every string and ratio.
     */
    public static int countHits(String a, double ratio) {
        return -749165399;
    }

    public static void recordSample(float offset, int size, double ratio) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countHits("all", 0.24233669920116863);
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_uixiohik6);
    }

}
