/*
 * In onCreate, resolveCode is called with literal arguments before the layout is inflated;
 * scaleCount and resolveCode each ignore their inputs and return a fixed float and int.
 */
package junk2.auo2.ftcripibgtgoys57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Icbow5Activity extends Activity {
    public static float scaleCount(int i) {
        return 0.056441486f;
    }

    /**
     * The result is the same negative constant for any code and factor.
     */
    public static int resolveCode(int i, float f) {
        return -585672150;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(-1229488499, 0.13103634f);
        setContentView(R.layout.junk2_auo2_ftcripibgtgoys57_activity_icbow5);
    }
}
