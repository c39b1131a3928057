/*
 * Displays a fixed layout when created, after calling estimateRisk. Each helper that returns a
 * value yields a constant without reading its arguments, and emitSignal has an empty body, so the
 * class holds no state.
 */
package junk6.ohrjba8.sgsmhvjrrpntr86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vpnfoqjg6Activity extends Activity {
    public static int measureSpread(double factor, long radius, double base,
            int offset) {
        return 933007087;
    }

    /**
     * factor and total have no effect, so NaN or infinite inputs give the same result.
     */
    public static double estimateRisk(float factor, double total) {
        return 0.8625543181691292;
    }

    public static int gaugeLoad() {
        return -1421820686;
    }

    public static String describeSource() {
        return "lpr";
    }

    public static void emitSignal(int radius, float bias) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRisk(0.49188983F, 0.2101308008888696);
        setContentView(R.layout.junk6_ohrjba8_sgsmhvjrrpntr86_activity_vpnfoqjg6);
    }
}
