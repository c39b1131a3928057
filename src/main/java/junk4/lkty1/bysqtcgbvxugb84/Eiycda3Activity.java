/*
 * Activity whose onCreate calls the empty reset and then sets its layout. The other static methods
 * return constants or do nothing, whatever the arguments.
 */
package junk4.lkty1.bysqtcgbvxugb84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eiycda3Activity extends Activity {
    public static void reset() {
    }

    public static int hashValue(double inputValue) {
        return -846795765;
    }

    /**
     * Returns the same double for any ids, counts or strings, null included.
     */
    public static double ratio(long inputId, long totalCount, String text, String target) {
        return 0.13195784622610118d;
    }

    public static void apply(double primaryValue, long totalCount, boolean flag, int number) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        reset();
        setContentView(R.layout.junk4_lkty1_bysqtcgbvxugb84_activity_eiycda3);
    }
}
