/*
 * Activity that calls the empty warmUp step and then inflates its layout; progressRatio and
 * isEnabled return fixed values whatever they are given.
 */
package junk3.mgpbte1.tylsss85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rqxgffd10Activity extends Activity {

    public static void warmUp() {
    }

    public static float progressRatio() {
        return 0.64408666f;
    }

    public static boolean isEnabled(boolean hasMore) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rqxgffd10Activity.warmUp();
        setContentView(R.layout.junk3_mgpbte1_tylsss85_activity_rqxgffd10);
    }
}
