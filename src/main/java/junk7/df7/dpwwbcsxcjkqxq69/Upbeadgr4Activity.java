/*
 * Sets a fixed layout, then calls headerTitle. Both static helpers return constants and touch no
 * views.
 */
package junk7.df7.dpwwbcsxcjkqxq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Upbeadgr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_df7_dpwwbcsxcjkqxq69_activity_upbeadgr4);
        // Runs after setContentView, but headerTitle reads no view, so moving it before the layout
        // would change nothing.
        headerTitle();
    }
    
    public static String headerTitle() {
        return "euiy";
    }
    
    public static float opacityLevel() {
        return 0.993889F;
    }
}
