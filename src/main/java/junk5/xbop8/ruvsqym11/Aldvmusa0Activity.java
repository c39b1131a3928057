package junk5.xbop8.ruvsqym11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aldvmusa0Activity extends Activity {
    public static double bias() {
        return 0.8618706899514812;
    }

    public static float factor(long window) {
        return 0.5238631f;
    }

    /**
     * Always returns the same float; enabled does not switch it, and mean and delta are not
     * combined.
     */
    public static float mix(double mean, double delta, boolean enabled) {
        return 0.24970841f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mix(0.7820278459157606, 0.024491941607420076, true);
        setContentView(R.layout.junk5_xbop8_ruvsqym11_activity_aldvmusa0);

    }
}
