/*
 * onCreate calls getTaxRate, drops the float and then inflates the layout. Each of the other
 * static helpers returns a fixed value, except applyDiscount, which does nothing.
 */
package junk5.iuiry4.klxrgcalnk34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Apsonntsr8Activity extends Activity {

    public static long roundCents(float value) {
        return -3917686582702852879L;
    }

    /**
     * Has an empty body, so max, weight and index affect nothing.
     */
    public static void applyDiscount(long max, double weight, long index) {
    }

    public static float getShipping() {
        return 0.507283f;
    }

    public static String formatPrice(double tax) {
        return "nhyhs";
    }

    public static float getTaxRate() {
        return 0.8802741f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getTaxRate();
        setContentView(R.layout.junk5_iuiry4_klxrgcalnk34_activity_apsonntsr8);
    }
}
