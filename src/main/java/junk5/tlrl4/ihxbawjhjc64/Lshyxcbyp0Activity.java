package junk5.tlrl4.ihxbawjhjc64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lshyxcbyp0Activity extends Activity {
    /**
     * Empty body; nothing is sent or stored.
     */
    public static void notify(boolean active, String label) {

    }

    /**
     * Ignores all four arguments and returns one fixed negative long; cap and capacity are never
     * compared.
     */
    public static long window(long origin, int cap, boolean active, int capacity) {
        return -1366173120974878154l;
    }

    public static float scaleFactor(long origin, String label, double base) {
        return 0.14043808f;
    }

    public static double threshold() {
        return 0.8183987000846269;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window(-6676658027203200495l, 886954421, true, 1978821613);
        setContentView(R.layout.junk5_tlrl4_ihxbawjhjc64_activity_lshyxcbyp0);

    }
}
