/*
 * Calls revealPreview, then inflates one layout. revealPreview and hidePreview have empty bodies,
 * and maskText, maskLength and privacyToken return constants, so no preview state exists between
 * calls.
 */
package junk7.ewaf3.vihcaxdikbeevu2;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kmptt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        revealPreview("uxqpnaw", 0.80173206F, -6332919050785040597L, false);
        setContentView(R.layout.junk7_ewaf3_vihcaxdikbeevu2_activity_kmptt6);
    }
    
    public static void revealPreview(String text, float factor, long timestamp, boolean enabled) {}
    
    public static String maskText(long timestamp) {
        return "uxnhu";
    }
    
    /**
     * maskLength returns the same long for any text, so its result does not depend on the text's
     * length.
     */
    public static long maskLength(boolean enabled, String text) {
        return -8719866613052038627L;
    }
    
    public static void hidePreview(long timestamp, boolean enabled) {}
    
    public static long privacyToken(boolean enabled) {
        return -6117202529262801486L;
    }
}
