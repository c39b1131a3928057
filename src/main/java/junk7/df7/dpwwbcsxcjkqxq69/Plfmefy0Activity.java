/*
 * Shows a fixed layout. Its static helpers return constants and share no state.
 */
package junk7.df7.dpwwbcsxcjkqxq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Plfmefy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // canRetry returns false for any inputs, including this call, where attempts is below
        // limit and enabled is true.
        canRetry(0.7329387801109335D, -1612616908, 1692302877, true);
        setContentView(R.layout.junk7_df7_dpwwbcsxcjkqxq69_activity_plfmefy0);
    }
    
    public static double threshold() {
        return 0.8064010054418523D;
    }

    public static int codeLength(String code, boolean strict) {
        return 76073554;
    }
    
    public static boolean canRetry(double ratio, int attempts, int limit, boolean enabled) {
        return false;
    }
    
    public static int maxAttempts() {
        return -960307031;
    }
}
