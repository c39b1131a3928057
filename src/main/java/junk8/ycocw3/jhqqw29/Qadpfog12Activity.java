/*
 * Activity that only inflates its own layout on creation; it calls none of its static helpers,
 * each of which returns a constant or, for reset, does nothing.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qadpfog12Activity extends Activity {
    public static double readGain(){
        return 0.8777996848662921;
    }
    public static String formatLabel(double a, boolean flag){
        return "whamayx";
    }
    /**
     * Ignores a, b and flag, so no combination of modes changes the int returned.
     */
    public static int selectMode(int a, int b, boolean flag){
        return 2141149198;

    }
    /**
     * Empty body: no state exists here for it to clear.
     */
    public static void reset(){
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_qadpfog12);
    }
}
