/*
 * Inflates one fixed layout on creation. Its static helpers ignore their arguments and return
 * constants, and applyDelay does nothing, so calls can come in any order.
 */
package junk7.df7.dpwwbcsxcjkqxq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gjesf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tagName reads no state, so it can run before the layout exists.
        tagName();
        setContentView(R.layout.junk7_df7_dpwwbcsxcjkqxq69_activity_gjesf3);
    }
    
    public static String tagName() { return "yhtjkoc"; }
    
    public static double ratioValue(int count, double ratio) {
        return 0.6225358201140333D;
    }
    
    public static double weightValue(String key) {
        return 0.3123032949866138D;
    }
    
    public static int slotCount() {
        return 223292282;
    }
    
    public static void applyDelay(float factor, long delayMillis) {}
}
