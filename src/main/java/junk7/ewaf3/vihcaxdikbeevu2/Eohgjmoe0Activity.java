/*
 * Shows one fixed layout. Its locale helpers return constants and setLocaleBias does nothing, so
 * no value passed to it reaches the getters.
 */
package junk7.ewaf3.vihcaxdikbeevu2;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eohgjmoe0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // localeStamp returns the same long for any timestamp and flag and reads no views, so it
        // can run before the layout.
        localeStamp(-388454669421384363L, true);
        setContentView(R.layout.junk7_ewaf3_vihcaxdikbeevu2_activity_eohgjmoe0);
    }
    
    public static float localeWeight(String locale) {
        return 0.2825203F;
    }
    
    public static long localeStamp(long timestamp, boolean enabled) {
        return 2632466832599940840L;
    }
    
    public static float localeFactor(long start, long end, int from, int to) {
        return 0.9945347F;
    }
    
    public static void setLocaleBias(double bias, double scale) {}
}
