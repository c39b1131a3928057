/*
 * Displays a fixed layout on creation after calling scoreEntry, which, like pickIndex, returns one
 * constant whatever it is passed.
 */
package junk6.mq3.vpbkgouxuqipg98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Trnojrx3Activity extends Activity {
    public static int scoreEntry(long width, boolean active, String mode,
            float factor) {
        return 1052627241;
    }

    /**
     * The result is negative and stays the same for any index or value, null included.
     */
    public static int pickIndex(int index, String value) {
        return -1275789685;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(-2208138186253241574L, false, "lyinujks",
                0.085448384F);
        setContentView(R.layout.junk6_mq3_vpbkgouxuqipg98_activity_trnojrx3);
    }
}
