/*
 * Screen that calls isEligible before setting its layout. isEligible always yields false and the
 * two other helpers return fixed values, so the flag and modifier passed here change nothing.
 */
package junk4.wnd8.gsrjumkmmvokdg13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iacbuw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEligible(true, 0.18096740607083284);

        setContentView(R.layout.junk4_wnd8_gsrjumkmmvokdg13_activity_iacbuw0);
    }

	public static boolean isEligible(boolean soft, double modifier) {
        return false;
    }

    /**
     * Returns the same negative long for any curve, deadline and threshold.
     */
    public static long readBudget(int curve, long deadline, int threshold) {
        return -5996378626103190424L;
    }

    /**
     * Returns one fixed caption whatever the four arguments are.
     */
    public static String buildCaption(boolean fulfill, double start, float duration, int curve) {
        return "xonmwtvjew";
    }

}
