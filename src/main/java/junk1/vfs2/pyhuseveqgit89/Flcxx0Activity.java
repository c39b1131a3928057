/*
 * Displays one layout. After setting the content view, onCreate calls distance with literal
 * coordinates and discards the answer. distance ignores lat, lon and metric and returns a
 * constant, and isOffline always returns true.
 */
package junk1.vfs2.pyhuseveqgit89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Flcxx0Activity extends Activity {
    public static double distance(double lat, double lon, boolean metric) {
        return 0.8535189859079506;
    }

    public static boolean isOffline() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vfs2_pyhuseveqgit89_activity_flcxx0);
        distance(0.16385491315133294, 0.045434053804177865, false);
    }
}
