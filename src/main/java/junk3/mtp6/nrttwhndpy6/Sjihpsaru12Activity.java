/*
 * Creates a screen that calls resetState and then inflates its layout.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sjihpsaru12Activity extends Activity {


    /**
     * Empty body: calling it resets nothing and has no side effects.
     */
    public static void resetState() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
resetState();
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_sjihpsaru12);
    }
}
