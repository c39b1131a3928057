/*
 * Creates a screen that calls countItems, drops its result, and then inflates its layout.
 */
package junk3.qbu1.cffgnie40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dnfjjes5Activity extends Activity {


    /**
     * Counts nothing; it returns a fixed int.
     */
    public static int countItems() {
        return 1629412177;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
countItems();
        setContentView(R.layout.junk3_qbu1_cffgnie40_activity_dnfjjes5);
    }
}
