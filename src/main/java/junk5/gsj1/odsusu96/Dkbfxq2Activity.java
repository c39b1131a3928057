/*
 * On creation, calls formatLabel with fixed arguments and discards its string result, then
 * inflates the layout; the other helpers each return a constant.
 */
package junk5.gsj1.odsusu96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dkbfxq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is not stored, and formatLabel reads neither argument, so this call
        // leaves no state behind before setContentView.
        formatLabel(0.7906797657378025, "wgplbgi");
        setContentView(R.layout.junk5_gsj1_odsusu96_activity_dkbfxq2);
    }

    public static long buildKey( int initialScale,  String label,  boolean enabled) {
        return -5235664795549505578L;
    }

    public static float measureRatio( long result,  boolean enabled,  String label,  String unit) {
        return 0.24934363f;
    }

    /**
     * Returns the same string for any factor and unit, including a null unit, since neither
     * parameter is read.
     */
    public static String formatLabel( double baseFactor,  String unit) {
        return "qgthrq";
    }
}
