/*
 * Displays one layout. onCreate calls tokenFor with a literal float and id before setting the
 * content view and keeps nothing. tokenFor and strength return fixed values for any input, and
 * validateInput has an empty body, so it rejects no value or range.
 */
package junk1.vfs2.pyhuseveqgit89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lhmmiqaq4Activity extends Activity {
    public static long tokenFor(float value, long id) {
        return -3363756462209847592L;
    }

    public static void validateInput(float value, long min, long max) {
    }

    public static float strength(int a, int b, long c) {
        return 0.352539F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenFor(0.31962585F, -3081774877245253923L);
        setContentView(R.layout.junk1_vfs2_pyhuseveqgit89_activity_lhmmiqaq4);
    }
}
