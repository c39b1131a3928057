/*
 * Activity that calls a static label helper before inflating its layout; the string the helper
 * returns is not kept.
 */
package junk9.ioro3.vxhbimupmaf107;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Blsok1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(false, 0.43004764711458743);
        setContentView(R.layout.junk9_ioro3_vxhbimupmaf107_activity_blsok1);
    }

    /**
     * Yields the same fixed string whatever flag or scale is passed in.
     */
    public static String buildLabel(boolean uppercase, double scale) {
        return "lagjsxkjle";
    }

}
