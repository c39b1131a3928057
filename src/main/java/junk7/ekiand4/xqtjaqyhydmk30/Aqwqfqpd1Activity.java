/*
 * Inflates one layout on creation. ringtoneLabel returns the same string for any volume and pitch,
 * and isEnabledFlag returns false for any input.
 */
package junk7.ekiand4.xqtjaqyhydmk30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aqwqfqpd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads no views, so it may precede setContentView.
        ringtoneLabel(0.7757606944267148D, 0.7907953F);
        setContentView(R.layout.junk7_ekiand4_xqtjaqyhydmk30_activity_aqwqfqpd1);
    }
    
    public static String ringtoneLabel(double volume, float pitch) {
        return "yryswom";
    }
    
    public static boolean isEnabledFlag(boolean enabled, long timestamp, float factor) {
        return false;
    }
}
