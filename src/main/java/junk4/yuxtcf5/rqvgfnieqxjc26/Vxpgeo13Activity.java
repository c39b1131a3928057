/*
 * Screen that calls checkLimit before setting its layout. checkLimit always passes, and
 * computeSpan returns a constant.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vxpgeo13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkLimit(0.269771139698204);

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_vxpgeo13);
    }

	/**
	 * Returns true for any reference, including NaN or infinite values.
	 */
	public static boolean checkLimit(double reference) {
        return true;
    }

    /**
     * Returns the same int for any level, label, factor and floor.
     */
    public static int computeSpan(double level, boolean label, int factor, double floor) {
        return 1617926465;
    }

}
