/*
 * Calls clearState, which has an empty body, and then inflates the layout, so creation only sets
 * the content view.
 */
package junk0.uaxs7.cmewysl65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tgibnck8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearState();
        setContentView(R.layout.junk0_uaxs7_cmewysl65_activity_tgibnck8);
    }

    public static void clearState() {
    }

}
