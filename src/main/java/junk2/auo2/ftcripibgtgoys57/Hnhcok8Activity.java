/*
 * Calls buildLabel with three literal doubles before setting the layout in onCreate. Each of the
 * four static helpers returns a fixed string, double or float and reads none of its parameters, so
 * their results are the same for any input, including null strings.
 */
package junk2.auo2.ftcripibgtgoys57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hnhcok8Activity extends Activity {
    public static String formatText(boolean z, int i, String str, double d) {
        return "wwg";
    }

    public static double measure(String str, long j, int i) {
        return 0.37787431361408186d;
    }

    public static float scoreValue(boolean z, double d) {
        return 0.3969677f;
    }

    /**
     * Returns the same literal label for all three doubles, including NaN or infinities.
     */
    public static String buildLabel(double d, double d2, double d3) {
        return "byupev";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.5343711536008919d, 0.5996062896293635d, 0.6021010783525398d);
        setContentView(R.layout.junk2_auo2_ftcripibgtgoys57_activity_hnhcok8);
    }
}
