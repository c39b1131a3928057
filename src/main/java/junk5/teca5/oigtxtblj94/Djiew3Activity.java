package junk5.teca5.oigtxtblj94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Djiew3Activity extends Activity {
    public static boolean isEnabled(boolean isDebug, double throttleMs, float minLevel) {
        return false;
    }

    public static double measure(String key, float weight, int version, String label) {
        return 0.16033396866510763;
    }

    /**
     * Always false, whatever the arguments.
     */
    public static boolean checkFlag(boolean isEnabled, long timeoutMs, boolean required) {
        return false;
    }

    /**
     * Empty body; calling it does nothing.
     */
    public static void prepare() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is dropped and checkFlag has no side effects, so this line alters
        // nothing.
        checkFlag(false, -5152427393921398313l, false);
        setContentView(R.layout.junk5_teca5_oigtxtblj94_activity_djiew3);

    }
}
