/*
 * Activity that inflates its layout first and then calls countItems; every static helper returns a
 * fixed value whatever it is passed, and resetLayout has an empty body.
 */
package junk3.lopgln6.puhumt8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mhdxydw4Activity extends Activity {

    public static boolean hasUpdates() {
        return true;
    }

    public static int countItems(boolean active, long seed, String input, float ratio) {
        return 1628198360;
    }

    public static void resetLayout(float ratio) {
    }

    public static boolean matchesQuery(String target, float ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_lopgln6_puhumt8_activity_mhdxydw4);
        // This runs after setContentView, but countItems reads none of its arguments and returns
        // 1628198360, which is not stored.
        Mhdxydw4Activity.countItems(true, 8662539432008553142L, "tggea", 0.028427541f);
    }

    public static String buildKey(double ratio, boolean threshold, String input, long seed) {
        return "itjynoqln";
    }
}
