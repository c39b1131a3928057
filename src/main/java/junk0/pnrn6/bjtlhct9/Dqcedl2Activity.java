/*
 * Creates a plain activity that calls a static helper before inflating its layout; each static
 * method returns a fixed float and ignores its arguments.
 */
package junk0.pnrn6.bjtlhct9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dqcedl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and nothing is stored, so this call changes no state.
        setupPanel("qxioiv", 1325623146, 660487151, false);
        setContentView(R.layout.junk0_pnrn6_bjtlhct9_activity_dqcedl2);
    }

    public static float scaleFactor(int fontSize, int spacing) {
        return 0.5722275F;
    }

    public static float setupPanel(String titleText, int fontSize, int spacing, boolean isDense) {
        return 0.39625F;
    }

}
