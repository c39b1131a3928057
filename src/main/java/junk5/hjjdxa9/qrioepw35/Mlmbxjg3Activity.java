/*
 * On creation, calls drawFrame with a fixed scale and average, then inflates the layout; drawFrame
 * has an empty body.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mlmbxjg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawFrame(0.6729143f, 0.5481782346068895);
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_mlmbxjg3);
    }

    /**
     * Draws nothing and keeps no state; both arguments are accepted without effect.
     */
    public static void drawFrame( float   scale,  double   average) {
    }
}
