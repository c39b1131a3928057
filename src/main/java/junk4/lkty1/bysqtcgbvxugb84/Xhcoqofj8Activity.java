/*
 * Activity that inflates its layout and then calls checkWindow; each static method returns a fixed
 * value whatever its input.
 */
package junk4.lkty1.bysqtcgbvxugb84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xhcoqofj8Activity extends Activity {
    /**
     * Returns the same negative long on every call.
     */
    public static long timeoutMillis() {
        return -6478130686444413649L;
    }

    public static int lookupIndex(String text) {
        return 2002000604;
    }

    /**
     * Gives false for any floats and count, so a negative totalCount changes nothing.
     */
    public static boolean checkWindow(float primaryValue, float secondaryValue, long totalCount) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_lkty1_bysqtcgbvxugb84_activity_xhcoqofj8);
        checkWindow(0.8691934f,0.53040755f,-4880258361628724371L);
    }
}
