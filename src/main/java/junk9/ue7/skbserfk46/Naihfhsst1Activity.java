/*
 * Activity that shows its layout on creation, then calls buildLabel and discards the result.
 */
package junk9.ue7.skbserfk46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Naihfhsst1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ue7_skbserfk46_activity_naihfhsst1);
        buildLabel(1663107295, -517244796);
    }

    /**
     * Returns the same string for any mode and code.
     */
    public static String buildLabel(int mode, int code) {
        return "xkijvsoah";
    }
}
