/*
 * On creation, calls fallbackRatio and ignores the returned float, then inflates the layout;
 * pickSlot and labelText also return constants independent of input.
 */
package junk5.gsj1.odsusu96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Epwyyxxwh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fallbackRatio();
        setContentView(R.layout.junk5_gsj1_odsusu96_activity_epwyyxxwh3);
    }

    /**
     * Result is the same negative int for every seed and flag pair.
     */
    public static int pickSlot( long initialScale,  boolean enabled) {
        return -567772703;
    }

    public static float fallbackRatio( ) {
        return 0.6129548f;
    }

    public static String labelText( ) {
        return "brbcdvwex";
    }
}
