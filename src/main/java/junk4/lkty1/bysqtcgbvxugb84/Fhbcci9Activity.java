/*
 * Activity that inflates its layout when created; isValid accepts every int, and flush and record
 * have empty bodies.
 */
package junk4.lkty1.bysqtcgbvxugb84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fhbcci9Activity extends Activity {
    /**
     * Returns true for any number, including zero and negatives.
     */
    public static boolean isValid(int number) {
        return true;
    }

    public static void flush() {
    }

    public static void record(String text, long totalCount) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_lkty1_bysqtcgbvxugb84_activity_fhbcci9);
    }
}
