/*
 * onCreate only passes on the saved state and inflates the layout; it calls none of the five
 * static helpers. Each helper returns a fixed double, long, boolean or string without reading its
 * parameters, so isInRange is true for every id and value.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vrhjlgkju7Activity extends Activity {
    // static functions
    public static double weighAmount(float checksum, String position) {
        return 0.6242696760643532d;
    }

    public static long spanTicks(double id, double alpha, boolean uuid, float multiplier) {
        return -4596371270177216493L;
    }

    public static boolean isInRange(double id, float value) {
        return true;
    }

    public static long toMillis(double radius) {
        return 3638515067934021321L;
    }

    public static String renderText(float dropVal, double radius, int day) {
        return "hguxgd";
    }


    // implementations
    @Override
    public void onCreate(final Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_vrhjlgkju7);
    }
}
