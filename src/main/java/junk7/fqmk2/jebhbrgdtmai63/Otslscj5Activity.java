/*
 * Calls isReady before inflating a fixed layout and drops its answer. The predicates return fixed
 * booleans without reading their inputs, and calcPriority returns a constant int.
 */
package junk7.fqmk2.jebhbrgdtmai63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Otslscj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(0.08801552683821978, "pqrkxvrmb", 0.7867954662320624);

        setContentView(R.layout.junk7_fqmk2_jebhbrgdtmai63_activity_otslscj5);
    }

    /**
     * Returns true even when min exceeds max, since neither bound is compared.
     */
    public static boolean isValidRange(int min, int max, double ratio, String label) {
        return true;
    }

    /**
     * Returns false for any key, null or empty included.
     */
    public static boolean isBlankKey(String key, boolean flag, String other) {
        return false;
    }

    public static boolean isReady(double ratio, String label, double weight) {
        return true;
    }

    public static int calcPriority(int index, double weight) {
        return -554478363;
    }
}
