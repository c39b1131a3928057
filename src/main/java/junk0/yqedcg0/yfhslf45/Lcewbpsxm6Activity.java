/*
 * Calls indexOfKey with a fixed key and length, ignores the result, then inflates its layout.
 * Every static helper returns a constant and never inspects its arguments.
 */
package junk0.yqedcg0.yfhslf45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lcewbpsxm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        indexOfKey("mrqg", 7348941708911664571L);
        setContentView(R.layout.junk0_yqedcg0_yfhslf45_activity_lcewbpsxm6);
    }

    public static double divideSpan(long high, long low) {
        return 0.1511031415560734;
    }

    /**
     * Ignores key and len, so a null key or a negative length still yields the same value.
     */
    public static int indexOfKey(String key, long len) {
        return 2145487644;
    }

    public static float weighValue(double ratio, boolean hit, float globals, String gip) {
        return 0.95387375F;
    }

    public static String titleText() {
        return "llix";
    }

}
