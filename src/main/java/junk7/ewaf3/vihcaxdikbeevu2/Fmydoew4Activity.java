/*
 * Calls defaultSize, then inflates one layout. defaultSize and scaledPixels each return a
 * constant, and scaledPixels gives the same int for any rank.
 */
package junk7.ewaf3.vihcaxdikbeevu2;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fmydoew4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultSize();
        setContentView(R.layout.junk7_ewaf3_vihcaxdikbeevu2_activity_fmydoew4);
    }
    
    public static float defaultSize() {
        return 0.9423897F;
    }
    
    public static int scaledPixels(float rank) {
        return 1925067414;
    }
}
