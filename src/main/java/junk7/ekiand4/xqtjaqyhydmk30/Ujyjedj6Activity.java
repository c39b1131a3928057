/*
 * Shows one fixed layout. idleTimeout, idPrefix and ringPattern each return a constant and keep no
 * state, so they can be called in any order.
 */
package junk7.ekiand4.xqtjaqyhydmk30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ujyjedj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // idPrefix returns its own fixed string rather than anything built from the prefix passed
        // in.
        idPrefix("jdup", 0.35294318F, false, false);
        setContentView(R.layout.junk7_ekiand4_xqtjaqyhydmk30_activity_ujyjedj6);
    }
    
    public static int idleTimeout(float factor, double ratio, boolean enabled, double offset) {
        return -1727019580;
    }
    
    public static String idPrefix(String prefix, float factor, boolean enabled, boolean strict) {
        return "yqebphqj";
    }
    
    public static String ringPattern() {
        return "gaqo";
    }
}
