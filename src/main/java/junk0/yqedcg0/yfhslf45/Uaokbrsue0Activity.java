/*
 * Calls scaleRatio and drops its result, then inflates its layout. scaleRatio and the other static
 * helpers return fixed values and read no arguments, so null strings or extreme longs never change
 * the output.
 */
package junk0.yqedcg0.yfhslf45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uaokbrsue0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleRatio(true, -3731121028311118820L, -7753421176597351614L);
        setContentView(R.layout.junk0_yqedcg0_yfhslf45_activity_uaokbrsue0);
    }

    public static double scaleRatio(boolean pivot, long skew, long target) {
        return 0.7461578798471823;
    }

    /**
     * Returns false for every mode and target, so no value is ever reported as in range.
     */
    public static boolean isInRange(double mode, boolean target) {
        return false;
    }

    public static long generateStamp(String gap, float volume, boolean limit) {
        return -6642941788493074191L;
    }

    public static String renderText(float delta, float weight, long tuple, long count) {
        return "ivtpfdtwkq";
    }

    public static String describeLevel(float offset) {
        return "httpeky";
    }

}
