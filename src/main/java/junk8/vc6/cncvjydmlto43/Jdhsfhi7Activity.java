/*
 * Only inflates one layout on creation; its four static helpers each return a constant of their
 * type and are not called here.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jdhsfhi7Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_jdhsfhi7);
        }
    public static double scaleAmount(double amount, int count) {
        return 0.4205941172821245;
    }
    public static String encodeSeed(long seed) {
        return "yjkrsfjbc";
    }
    /**
     * Returns false for any amount, count and note, a null note included.
     */
    public static boolean matchesNote(double amount, int count, String note) {
        return false;
    }
    public static int bucketRatio(double ratio) {
        return 1850380622;
    }
}
