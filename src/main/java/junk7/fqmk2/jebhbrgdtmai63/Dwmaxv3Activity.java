/*
 * Sets a fixed layout after a call to selectCode whose result is dropped. The four static helpers
 * hold no state and return constants, so the order of calls makes no difference.
 */
package junk7.fqmk2.jebhbrgdtmai63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dwmaxv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectCode(0.3828523332961956, 1312904979, "ajhnceiu");

        setContentView(R.layout.junk7_fqmk2_jebhbrgdtmai63_activity_dwmaxv3);
    }

    public static int countItems(boolean flag, boolean other, long stamp) {
        return -1493279153;
    }

    /**
     * Returns the same factor on every call; no field or argument feeds it.
     */
    public static double fetchFactor() {
        return 0.8829622918967246;
    }

    public static int selectCode(double ratio, int index, String label) {
        return -853416484;
    }

    /**
     * Always reports true, with no condition checked.
     */
    public static boolean isEnabled() {
        return true;
    }
}
