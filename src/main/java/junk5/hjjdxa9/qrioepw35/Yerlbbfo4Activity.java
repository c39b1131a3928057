/*
 * Sets the layout first and then calls hasPending, dropping the boolean; queueSize returns a
 * constant, while recordTap and adjustZoom have empty bodies.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yerlbbfo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_yerlbbfo4);
        hasPending();
    }

    /**
     * True on every call, as nothing is queued or tracked.
     */
    public static boolean hasPending( ) {
        return true;
    }

    public static int queueSize( ) {
        return 1648675089;
    }

    /**
     * Records nothing; limit and value are accepted without effect.
     */
    public static void recordTap( int   limit,  double   value) {
    }

    public static void adjustZoom( float   limit) {
    }
}
