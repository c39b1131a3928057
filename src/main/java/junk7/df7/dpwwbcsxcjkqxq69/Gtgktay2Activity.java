/*
 * Displays a fixed layout and carries static helpers with constant results. isReady always yields
 * true, timeoutMillis and lastSeenStamp return fixed longs, and resetCounter has an empty body.
 */
package junk7.df7.dpwwbcsxcjkqxq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gtgktay2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gainLevel ignores its flag and returns the same float for true or false, so passing
        // false here changes nothing.
        gainLevel(false);
        setContentView(R.layout.junk7_df7_dpwwbcsxcjkqxq69_activity_gtgktay2);
    }
    
    public static boolean isReady(double ratio, long timestamp, String key, boolean enabled) {
        return true;
    }
    
    public static long timeoutMillis(boolean enabled) {
        return -2759110568496395834L;
    }
    
    public static void resetCounter(int count, long timestamp, float factor) {}
    
    public static float gainLevel(boolean enabled) {
        return 0.061644316F;
    }
    
    public static long lastSeenStamp(boolean enabled, boolean visible, float factor, double ratio) {
        return -9121928072802090771L;
    }
}
