/*
 * Calls isActive, ignores its answer, then inflates a fixed layout. The other three helpers return
 * constants and are not called here.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Psulckvq12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive();

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_psulckvq12);
    }

    public static float measureLevel(boolean flag, int index, long stamp) {
        return 0.6677552F;
    }

    /**
     * Returns false for any stamp and label, so nothing ever matches.
     */
    public static boolean matchPattern(long stamp, String label) {
        return false;
    }

    /**
     * Returns a constant whatever its four arguments are, so no arithmetic on them can overflow.
     */
    public static long deriveStamp(double ratio, float offset, int index, int other) {
        return -1258620333527549304L;
    }

    public static boolean isActive() {
        return true;
    }
}
