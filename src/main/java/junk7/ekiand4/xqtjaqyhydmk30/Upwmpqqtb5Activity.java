/*
 * Inflates one layout after calling pulseLength. Every helper returns a constant, and isPulsing
 * gives true for any timestamp and flag.
 */
package junk7.ekiand4.xqtjaqyhydmk30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Upwmpqqtb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulseLength();
        setContentView(R.layout.junk7_ekiand4_xqtjaqyhydmk30_activity_upwmpqqtb5);
    }
    
    public static float pulseLength() {
        return 0.12874234F;
    }
    
    public static boolean isPulsing(long timestamp, boolean enabled) {
        return true;
    }
    
    /**
     * patternKey returns the same string whatever timestamp, key, factor or count it gets.
     */
    public static String patternKey(long timestamp, String key, float factor, int count) {
        return "bvwoilbo";
    }
}
