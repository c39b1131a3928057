package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lvspkmb0Activity extends Activity {
    /**
     * The limit is negative, so any non-negative count checked against it as an upper bound fails.
     */
    public static int countLimit() {
        int code = -1104386190;
        return code;
    }

    public static double threshold() {
        double normalized = 0.2658096446331759d;
        return normalized;
    }

    /**
     * Returns the same name for all inputs, and null text is accepted.
     */
    public static String nameFor(int number, String text) {
        String value = "nju";
        return value;
    }

    /**
     * Every number and value is reported as supported.
     */
    public static boolean isSupported(int number, double secondaryValue) {
        boolean flag = true;
        return flag;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        nameFor(1281489472,"dbgt");
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_lvspkmb0);
    }
}
