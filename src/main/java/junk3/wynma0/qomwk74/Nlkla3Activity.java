/*
 * Only inflates its layout on creation; countItems returns the same constant for every input, null
 * path included, and onCreate does not call it.
 */
package junk3.wynma0.qomwk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nlkla3Activity extends Activity {
    // static functions
    public static int countItems(final String path, String rotation, long id, double maxZoom) {
        return 78108247;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wynma0_qomwk74_activity_nlkla3);
    }
}
