/*
 * Activity that calls scoreOf and then shows its layout. Every static method returns a constant,
 * and isAllowed is true for every input, so no argument, including null text or negative ids,
 * alters a result.
 */
package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fynmh9Activity extends Activity {
    public static double scoreOf(long inputId, long streamId, String text) {
        return 0.9766449544776278d;
    }

    public static float speedOf(long inputId, double primaryValue, int number) {
        return 0.6152478f;
    }

    /**
     * Answers true for every combination of inputs.
     */
    public static boolean isAllowed(double secondaryValue, long totalCount, String text, int number) {
        return true;
    }

    /**
     * Returns the same int whatever the two booleans are.
     */
    public static int priorityOf(String text, boolean flag, boolean result, int number) {
        return 1105969671;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scoreOf(-3754312289996965586L,-8650812500113303904L,"baxjmmbknu");
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_fynmh9);
    }
}
