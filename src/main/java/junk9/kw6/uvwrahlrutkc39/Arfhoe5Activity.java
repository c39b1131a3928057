/*
 * Activity that runs the empty prepareView hook and then inflates its layout.
 */
package junk9.kw6.uvwrahlrutkc39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Arfhoe5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareView();
        setContentView(R.layout.junk9_kw6_uvwrahlrutkc39_activity_arfhoe5);
    }

    /**
     * Never reports locked.
     */
    public static boolean isLocked() {
        return false;
    }

    /**
     * Permits any base and limit, including a negative limit.
     */
    public static boolean isAllowed(float base, int limit) {
        return true;
    }

    public static void prepareView() {
    }

    /**
     * Returns a fixed negative count.
     */
    public static int maxRetries() {
        return -1680658852;
    }

}
