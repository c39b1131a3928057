/*
 * Calls checkLimit once during onCreate and then inflates the layout; checkLimit and nextDeadline
 * do not read their arguments, the two other methods are empty, and none of them keeps state.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dhywpgk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkLimit returns true here and for any inputs, and the boolean is dropped, so creation
        // never branches on it.
        checkLimit(-3069543703902436928L, 0.4795540141681942, 613930525, -396914081);
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_dhywpgk1);
    }

    public static long nextDeadline( long old) {
        return -1466695359735210413L;
    }

    public static boolean checkLimit( long old,  double seed,  int count,  int days) {
        return true;
    }

    public static void warmUp( ) {
    }

    /**
     * Empty body: value, message and current are accepted and nothing happens.
     */
    public static void logEvent( float value,  String message,  double current) {
    }
}
