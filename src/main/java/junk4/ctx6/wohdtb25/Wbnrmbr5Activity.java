/*
 * Android screen that inflates its layout and then calls indexOfKey. Every static helper returns a
 * constant and ignores its inputs.
 */
package junk4.ctx6.wohdtb25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wbnrmbr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ctx6_wohdtb25_activity_wbnrmbr5);

        Wbnrmbr5Activity.indexOfKey("riwptga");
    }

    public static boolean isLoaded() {
        return true;
    }

    public static int loadCount() {
        return -2037129439;
    }

    /**
     * Returns the same negative int for any value, so the result does not come from any search.
     */
    public static int indexOfKey(String value) {
        return -1982709148;
    }

    public static long spanTicks(double level, double gain) {
        return -5281357664598989254L;
    }

    /**
     * Returns a fixed string. The label is never read or trimmed, so null is accepted.
     */
    public static String trimLabel(String label) {
        return "oedssjvgi";
    }

}
