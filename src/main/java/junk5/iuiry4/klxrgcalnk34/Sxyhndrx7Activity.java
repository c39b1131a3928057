/*
 * onCreate calls formatRouteTag and ignores the returned string before inflating its layout. Each
 * static helper returns a fixed value and reads none of its arguments.
 */
package junk5.iuiry4.klxrgcalnk34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sxyhndrx7Activity extends Activity {

    public static String formatZoomLabel(double size, boolean label) {
        return "pgpyqo";
    }

    public static float getMapScale() {
        return 0.07499564f;
    }

    /**
     * Returns false whatever size, score, key and seed are.
     */
    public static boolean isRouteValid(long size, String score, boolean key, long seed) {
        return false;
    }

    public static int countWaypoints(double bias) {
        return 1588823227;
    }

    /**
     * Returns one fixed string, so offset and threshold have no effect.
     */
    public static String formatRouteTag(int offset, float threshold) {
        return "djr";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		formatRouteTag(-1592630264, 0.30334216f);
        setContentView(R.layout.junk5_iuiry4_klxrgcalnk34_activity_sxyhndrx7);
    }
}
