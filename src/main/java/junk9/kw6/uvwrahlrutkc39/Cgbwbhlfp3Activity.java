/*
 * Activity that inflates its layout and then calls isSmall on a fixed ratio, ignoring the answer;
 * each static helper returns a constant independent of its arguments.
 */
package junk9.kw6.uvwrahlrutkc39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cgbwbhlfp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kw6_uvwrahlrutkc39_activity_cgbwbhlfp3);
        isSmall(0.9956836603984917);
    }

    /**
     * False for every ratio, even values near zero.
     */
    public static boolean isSmall(double ratio) {
        return false;
    }

    /**
     * Both modes yield the same negative timeout.
     */
    public static long pickTimeout(boolean shortMode) {
        return -3646558515022427949L;
    }

    public static long sampleTicks(float offset, double delta, int base) {
        return 2163338317179638699L;
    }

    /**
     * Key may be null; neither index nor key affects the code returned.
     */
    public static int lookupCode(int index, String key) {
        return -1032570100;
    }

}
