package junk5.teca5.oigtxtblj94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lorlegp1Activity extends Activity {
    /**
     * Accepts every input, including NaN floats and a null label: always true.
     */
    public static boolean isValid(float input, float channel, int index, String label) {
        return true;
    }

    public static double limit(boolean enabled, int cap, float scale) {
        return 0.3359768303687577;
    }

    public static float ratio(int width, int height) {
        return 0.18287659f;
    }

    public static long stamp(double factor, int source, int length, boolean active) {
        return -5678336317699957540l;
    }

    public static void apply(int cap, float input, int width) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_teca5_oigtxtblj94_activity_lorlegp1);
        // Runs after the layout is set, but its result is dropped and it touches no view, so its
        // position does not matter.
        ratio(37383093, -1005997333);

    }
}
