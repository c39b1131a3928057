/*
 * Calls show with a literal string and then inflates this activity's layout. The other helpers
 * each return one fixed double, string or float and read none of their arguments; show itself does
 * nothing.
 */
package junk2.auo2.ftcripibgtgoys57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Parlovuo9Activity extends Activity {
    public static double measureSum(float f, String str, String str2) {
        return 0.8805435497996862d;
    }

    public static String labelFor(float f) {
        return "gxsspkq";
    }

    public static float weightOf(float f) {
        return 0.2536884f;
    }

    /**
     * Accepts any string, null included, and returns without touching the UI.
     */
    public static void show(String str) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show("gywdtqrj");
        setContentView(R.layout.junk2_auo2_ftcripibgtgoys57_activity_parlovuo9);
    }
}
