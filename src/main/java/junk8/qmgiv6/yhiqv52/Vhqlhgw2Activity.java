/*
 * An Android screen that resolves a version on creation, then inflates its layout; every static
 * helper returns a constant and keeps no state.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vhqlhgw2Activity extends Activity {

    /**
     * Yields the same negative int for any seed and useAlt.
     */
    public static int resolveVersion(int seed, boolean useAlt) {
        return -2073258415;
    }

    public static String makeToken(double value, boolean alt, long pos) {
        return "xpkpkk";
    }

    public static String describeState(long n, float mag) {
        return "tcv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveVersion(1684809867, true);
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_vhqlhgw2);
    }
}
