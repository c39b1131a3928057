/*
 * On creation, calls hashLabel with a fixed number and string and discards the int, then inflates
 * the layout; countSteps also returns a constant.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ilxtyyjyj12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel(0.3229372077033106, "tpmw");
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_ilxtyyjyj12);
    }

    /**
     * Hashes nothing: the result is one fixed int for any attempts value and any label, null
     * included.
     */
    public static int hashLabel( double attempts,  String label) {
        return 1464557259;
    }

    public static int countSteps( float attempts,  float factor,  double threshold) {
        return 1681758728;
    }
}
