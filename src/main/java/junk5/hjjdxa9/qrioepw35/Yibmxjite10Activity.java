/*
 * On creation, calls fadeLevel with fixed arguments and discards its float, then inflates the
 * layout.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yibmxjite10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeLevel(8077077958924002579L, 0.71213275f, false, 0.5440885787378897);
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_yibmxjite10);
    }

    /**
     * Returns the same level for any remaining, total, flag and multiplier, so the fade does not
     * vary with input.
     */
    public static float fadeLevel( long remaining,  float total,  boolean ratio,  double multiplier) {
        return 0.3744775f;
    }
}
