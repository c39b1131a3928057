/*
 * Sets a fixed layout, then calls blockWeight. The four block helpers return constants of
 * different types and share no fields, so they can be called in any order.
 */
package junk7.ekiand4.xqtjaqyhydmk30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fwtbonv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ekiand4_xqtjaqyhydmk30_activity_fwtbonv7);
        // blockWeight returns the same float whatever flag, count, key or factor it gets, so these
        // argument values have no effect.
        blockWeight(false, 1875917443, "uilqqbll", 0.8227593F);
    }
    
    public static float blockRatio(double ratio) {
        return 0.5628846F;
    }
    
    public static float blockWeight(boolean enabled, int count, String key, float factor) {
        return 0.004359126F;
    }
    
    public static long blockWindow(float factor, double ratio) {
        return 5778548698526068404L;
    }
    
    public static int blockLimit(float factor) {
        return -2132709668;
    }
}
