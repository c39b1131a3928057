/*
 * Shows a fixed layout. pollInterval, volumeScale and retryCount each ignore their arguments and
 * return a constant, so no call depends on another.
 */
package junk7.ekiand4.xqtjaqyhydmk30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Flrmeb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start given here exceeds the end, yet pollInterval returns the same int for any
        // pair.
        pollInterval(5187836678066803118L, -2444998902629322576L);
        setContentView(R.layout.junk7_ekiand4_xqtjaqyhydmk30_activity_flrmeb4);
    }
    
    public static int pollInterval(long start, long end) {
        return 286444609;
    }
    
    public static double volumeScale(int level, float factor) {
        return 0.6092347316151862D;
    }
    
    public static int retryCount(boolean enabled, long timestamp) {
        return 1698713273;
    }
}
