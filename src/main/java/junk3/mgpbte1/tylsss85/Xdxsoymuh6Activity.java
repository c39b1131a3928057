/*
 * Activity that inflates its layout and then calls scheduleSync; the static helpers return fixed
 * values without reading their arguments, and queueUpload and scheduleSync have empty bodies.
 */
package junk3.mgpbte1.tylsss85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xdxsoymuh6Activity extends Activity {

    public static boolean canSync() {
        return true;
    }

    public static void queueUpload(String cursor, int token, boolean hasMore) {
    }

    public static float syncProgress(int token, long density, int size) {
        return 0.59752864f;
    }

    public static void scheduleSync(float depth, double depth2, long density) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_mgpbte1_tylsss85_activity_xdxsoymuh6);
        // Because scheduleSync is empty, running it after setContentView leaves the screen and all
        // state unchanged.
        Xdxsoymuh6Activity.scheduleSync(0.87427086f, 0.5431374468975815d, -8872633021089485386L);
    }
}
