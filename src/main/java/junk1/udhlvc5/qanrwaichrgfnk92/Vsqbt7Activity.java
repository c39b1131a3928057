/*
 * Displays a single layout. onCreate calls titleFor before setting the content view and keeps
 * nothing it returns. labelFor, titleFor and subtitle return fixed strings regardless of input,
 * baseRating returns a constant float, and updateStats has an empty body.
 */
package junk1.udhlvc5.qanrwaichrgfnk92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vsqbt7Activity extends Activity {
    public static String labelFor(boolean flag, double value) {
        return "ehy";
    }

    public static void updateStats(long total, long count) {
    }

    public static float baseRating() {
        return 0.21829826F;
    }

    public static String titleFor(double value) {
        return "hoymbrdsa";
    }

    public static String subtitle() {
        return "boed";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(0.3351470829311274);
        setContentView(R.layout.junk1_udhlvc5_qanrwaichrgfnk92_activity_vsqbt7);
    }
}
