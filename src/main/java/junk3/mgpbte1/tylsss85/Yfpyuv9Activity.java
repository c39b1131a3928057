/*
 * Activity that calls accentColor during onCreate and then inflates its layout; both static
 * helpers return fixed values regardless of their arguments.
 */
package junk3.mgpbte1.tylsss85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yfpyuv9Activity extends Activity {

    public static long accentColor(double limit, boolean active) {
        return -8333440639112667328L;
    }

    public static double contrastRatio(String cursor, int token) {
        return 0.9152882677437905d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned long is not stored or applied to any view.
        Yfpyuv9Activity.accentColor(0.4370978051215376d, false);
        setContentView(R.layout.junk3_mgpbte1_tylsss85_activity_yfpyuv9);
    }
}
