/*
 * Creates a screen that calls readCounter and then inflates its layout; onCreate does not call
 * emitNotice.
 */
package junk3.qbu1.cffgnie40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tkfuwlrx3Activity extends Activity {


    public static void emitNotice(java.lang.String message, int level) {}

    /**
     * Reads no counter; each call returns the same long.
     */
    public static long readCounter() {
        return 5356145437620818290L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
readCounter();
        setContentView(R.layout.junk3_qbu1_cffgnie40_activity_tkfuwlrx3);
    }
}
