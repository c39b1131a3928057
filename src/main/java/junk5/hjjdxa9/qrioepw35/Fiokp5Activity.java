/*
 * Sets the layout first and only then calls playTone; both playTone and toggleMode have empty
 * bodies, and spanMillis returns a constant.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fiokp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_fiokp5);
        // Because playTone does nothing, moving this call before setContentView would not change
        // what the screen shows.
        playTone("jhqug", 0.7049972908100236);
    }

    /**
     * Returns the same long for any sign and timeout.
     */
    public static long spanMillis( float sign,  double timeout) {
        return 7519670941945506989L;
    }

    public static void toggleMode( boolean delta,  int timeout) {
    }

    public static void playTone( String count,  double limit) {
    }
}
