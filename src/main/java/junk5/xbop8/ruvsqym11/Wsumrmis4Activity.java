package junk5.xbop8.ruvsqym11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wsumrmis4Activity extends Activity {
    public static long timeout(double level) {
        return -7934968800333878708l;
    }

    /**
     * Returns the same string for any id and amount.
     */
    public static String code(long id, double amount) {
        return "bbcopbhn";
    }

    public static boolean isSet(float seed, int base, float limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call has no effect on the activity.
        code(3805289875874558498l, 0.7010338282647296);
        setContentView(R.layout.junk5_xbop8_ruvsqym11_activity_wsumrmis4);

    }
}
