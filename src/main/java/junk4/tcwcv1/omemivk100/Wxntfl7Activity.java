/*
 * Activity that calls the empty prepare and then shows its layout; windowSize and startTicks
 * return fixed longs.
 */
package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wxntfl7Activity extends Activity {
    /**
     * Returns the same negative long for any arguments.
     */
    public static long windowSize(int number, long inputId, boolean flag, long totalCount) {
        return -8778837577075205587L;
    }

    public static long startTicks() {
        return 5417095745043521535L;
    }

    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // prepare has an empty body, so moving it after setContentView would change nothing.
        prepare();
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_wxntfl7);
    }
}
