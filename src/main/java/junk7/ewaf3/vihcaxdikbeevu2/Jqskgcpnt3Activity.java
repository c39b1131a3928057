/*
 * Shows one fixed layout. alertDelay runs first and, like every helper here, returns a constant;
 * shouldAlert is always true and isAlertShown always false.
 */
package junk7.ewaf3.vihcaxdikbeevu2;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jqskgcpnt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alertDelay(1725061944);
        setContentView(R.layout.junk7_ewaf3_vihcaxdikbeevu2_activity_jqskgcpnt3);
    }
    
    public static boolean shouldAlert(double ratio) {
        return true;
    }
    
    public static boolean isAlertShown(float factor, long timestamp, boolean enabled, String key) {
        return false;
    }
    
    public static long alertDelay(int level) {
        return 7050383836247504603L;
    }
    
    /**
     * alertLevel returns the same float whatever start, count and end are, even when end precedes
     * start.
     */
    public static float alertLevel(long start, int count, long end) {
        return 0.818743F;
    }
}
