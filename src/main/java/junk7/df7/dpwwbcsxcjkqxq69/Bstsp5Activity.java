/*
 * Shows a single screen from a fixed layout and offers static helpers that each return a constant,
 * whatever arguments they get. No state is shared, so no call order is needed.
 */
package junk7.df7.dpwwbcsxcjkqxq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bstsp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelForRatio reads no views, so calling it before the layout is set is allowed.
        labelForRatio(0.7387810455131576D);
        setContentView(R.layout.junk7_df7_dpwwbcsxcjkqxq69_activity_bstsp5);
    }
    
    public static int computeSlot(int index, double ratio, String key, String value) {
    	return 923646145;
    }
    
    public static String labelForRatio(double ratio) {
        return "glowkteg";
    }
    
    public static int scaleFactor(float base, double factor, float offset) {
        return -709928340;
    }
    
    public static int pickIndex(String key, String value) {
        return -516639893;
    }
}
