/*
 * Calls rateOf with a literal string before setting this activity's layout. All four static
 * helpers return fixed values, a float, two strings and an int, none depending on the arguments
 * given.
 */
package junk2.aurfw7.binytju3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gqifq5Activity extends Activity {
    /**
     * The input string is not read, so null and empty strings yield the same float.
     */
    public static float rateOf(String str) {
        return 0.52532643f;
    }

    public static String defaultName() {
        return "xqigkx";
    }

    public static String keyFor(long j) {
        return "yedwgbv";
    }

    public static int countOf(String str, float f) {
        return -847810828;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateOf("tmectgv");
        setContentView(R.layout.junk2_aurfw7_binytju3_activity_gqifq5);
    }
}
