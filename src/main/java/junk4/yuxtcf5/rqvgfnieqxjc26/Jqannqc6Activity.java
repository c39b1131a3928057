/*
 * Screen that calls recordEntry before setting its layout. recordEntry and adjustRange have empty
 * bodies, and weighValue and matchName return fixed results, so no entry is stored anywhere.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jqannqc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEntry(-2024513886, 0.5912212F, "woxx");

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_jqannqc6);
    }

	public static double weighValue(long path, boolean label, boolean width) {
        return 0.9348941366452512;
    }

    public static void adjustRange(float wait, double floor, double current) {
    }

    /**
     * The body is empty, so nothing is recorded and a null amount raises no exception.
     */
    public static void recordEntry(int unit, float radius, String amount) {
    }

    /**
     * Returns false for every input, including a null count.
     */
    public static boolean matchName(int tolerance, String count, int offset, long path) {
        return false;
    }

}
