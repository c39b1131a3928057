/*
 * Calls shouldRetry before inflating its layout. None of the four static helpers reads its
 * parameters and each returns a fixed value, so shouldRetry yields true on every call and the
 * others give the same result every time.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ejqlhwply5Activity extends Activity {
    // static functions
    public static boolean shouldRetry(boolean position, int release, int cellSize) {
        return true;
    }

    public static int bucketOf(final long highlight) {
        return 1497938471;
    }

    public static String buildLabel() {
        return "bchkbu";
    }

    public static float scoreOf(final int key, final int index) {
        return 0.27673322f;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(false, -1582240192, 1595418813);
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_ejqlhwply5);
    }
}
