/*
 * Shows a fixed layout on creation after calling nextSerial. nextSerial keeps no counter and
 * returns the same int on each call, and the void helpers have empty bodies.
 */
package junk6.ohrjba8.sgsmhvjrrpntr86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ltegsvh8Activity extends Activity {
    /**
     * Returns one fixed string for any active flag and radius.
     */
    public static String selectMode(boolean active, long radius) {
        return "lkq";
    }

    public static void updateFlags(boolean upper, boolean enabled,
            boolean active) {}

    public static void showMessage(String value) {}

    public static int nextSerial() {
        return 1919305012;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSerial();
        setContentView(R.layout.junk6_ohrjba8_sgsmhvjrrpntr86_activity_ltegsvh8);
    }
}
