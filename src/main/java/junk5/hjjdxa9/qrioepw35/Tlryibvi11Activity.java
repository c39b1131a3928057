/*
 * Calls shouldRefresh in onCreate and ignores the result, then sets the layout; sampleRate returns
 * a constant.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tlryibvi11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(0.15029216f);
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_tlryibvi11);
    }

    /**
     * True for every days value, including zero, negative or NaN.
     */
    public static boolean shouldRefresh( float days) {
        return true;
    }

    /**
     * Returns one fixed rate regardless of limit, current or bonus.
     */
    public static float sampleRate( String limit,  long current,  double initialBonus) {
        return 0.034445345f;
    }
}
