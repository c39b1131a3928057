/*
 * Activity that shows its layout on creation, after calling scaleFactor and discarding the result.
 */
package junk9.xon4.bnxmtw16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qmmhmfe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.4028143544055477D, "reghflw", 0.18489563f);
        setContentView(R.layout.junk9_xon4_bnxmtw16_activity_qmmhmfe6);
    }

    /**
     * Returns one fixed float; weight, key and score are not read.
     */
    public static float scaleFactor(double weight, String key, float score) {
        return 0.7912308f;
    }
}
