/*
 * Calls sampleRate, ignoring the constant double it returns, and then inflates the layout.
 */
package junk0.uaxs7.cmewysl65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jnstbuvs6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk0_uaxs7_cmewysl65_activity_jnstbuvs6);
    }

    /**
     * Takes no input and returns the same value on every call.
     */
    public static double sampleRate() {
        return 0.025250037047333418;
    }

}
