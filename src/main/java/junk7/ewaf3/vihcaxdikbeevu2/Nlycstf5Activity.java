/*
 * Sets one fixed layout, then calls saverDelay. saverDelay, drainRate and batteryLevel each return
 * a constant and keep no state.
 */
package junk7.ewaf3.vihcaxdikbeevu2;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nlycstf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ewaf3_vihcaxdikbeevu2_activity_nlycstf5);
        saverDelay(-6734734813807634050L, "yvjuo");
    }
    
    public static long saverDelay(long timestamp, String key) {
        return 3259312182927035574L;
    }
    
    public static float drainRate() {
        return 0.39147943F;
    }
    
    /**
     * Returns the same float for any timestamp.
     */
    public static float batteryLevel(long timestamp) {
        return 0.82989603F;
    }
}
