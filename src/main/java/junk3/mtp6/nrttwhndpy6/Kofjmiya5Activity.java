/*
 * Creates a screen that only inflates its layout; onCreate does not call parseStamp.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kofjmiya5Activity extends Activity {


    /**
     * Never reads text, so null or empty input gives the same fixed long.
     */
    public static long parseStamp(java.lang.String text) {
        return 8260738998912921666L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_kofjmiya5);
    }
}
