/*
 * Shows its own layout and then calls isEligible. The checks return true for any input and
 * readMode returns one fixed string, so no argument can make them fail.
 */
package junk9.cbj6.sheoh80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iafkle5Activity extends Activity {

    public static String readMode() {
        return "daktisjcu";
    }

    /**
     * Every margin, threshold and flag combination is allowed; the answer is always true.
     */
    public static boolean isAllowed(float margin, double threshold, boolean flag, boolean a) {
        return true;
    }

    public static boolean isEligible(long total, boolean flag, String a, float margin) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cbj6_sheoh80_activity_iafkle5);
        // Runs once the layout is inflated; the true result changes nothing on screen.
        isEligible(8995654645672216539L, true, "avnnhiufv", 0.6099884F);
    }

}
