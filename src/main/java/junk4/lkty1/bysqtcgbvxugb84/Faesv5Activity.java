/*
 * Activity that calls measure and then shows its layout; both static methods return a fixed double
 * and read none of their parameters.
 */
package junk4.lkty1.bysqtcgbvxugb84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Faesv5Activity extends Activity {
    public static double weightOf(String primaryText, String secondaryText, String target, long totalCount) {
        return 0.12762646722383286d;
    }

    public static double measure(int number, boolean flag, int offset) {
        return 0.18922414301455937d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Large int arguments cannot overflow anything, since measure does no arithmetic with
        // them.
        measure(1823880807,false,-1664690373);
        setContentView(R.layout.junk4_lkty1_bysqtcgbvxugb84_activity_faesv5);
    }
}
