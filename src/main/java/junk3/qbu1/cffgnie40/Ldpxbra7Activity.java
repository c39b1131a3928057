/*
 * Creates a screen that calls readOffset, discards the value, and then inflates its layout.
 */
package junk3.qbu1.cffgnie40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ldpxbra7Activity extends Activity {


    /**
     * Reads nothing; returns one fixed long.
     */
    public static long readOffset() {
        return 7802534052987239832L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
readOffset();
        setContentView(R.layout.junk3_qbu1_cffgnie40_activity_ldpxbra7);
    }
}
