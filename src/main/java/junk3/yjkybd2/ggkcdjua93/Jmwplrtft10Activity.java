/*
 * Passes fixed values to mapRange and then sets the content view. mapRange, sumWeights and
 * normalize each return one constant whatever their input, and dispatchTick has an empty body. The
 * class has no fields, so nothing is shared between these calls.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jmwplrtft10Activity extends Activity {
    // static functions
    public static float mapRange(String assetID, int timeout, final long check, long mask) {
        return 0.18149579f;
    }

    public static double sumWeights(final String name, long z) {
        return 0.3737618086179172d;
    }

    public static double normalize(float checksum, final String id, long assetId, int shape) {
        return 0.48365163553682666d;
    }

    /**
     * Both arguments are ignored.
     */
    public static void dispatchTick(final int alpha, long query) {
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRange("qmmpjq", 368601199, -5499859219218939417L, -6226310051413871429L);
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_jmwplrtft10);
    }
}
