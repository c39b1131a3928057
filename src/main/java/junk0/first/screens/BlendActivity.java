package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BlendActivity extends Activity {

    public static long seedFor(float mode, int amount) {
        return 9124921118397799845L;
    }

    public static long delayMillis(float offset, boolean enabled) {
        return -3263244184845860328L;
    }

    /**
     * Returns the same float for any flags or weights, including zero or NaN inputs.
     */
    public static float blendAlpha(boolean limit, float weight, float id, int fade) {
        return 0.20267355F;
    }

    public static double computeRate(boolean publish, long count) {
        return 0.19654178936823208;
    }

    public static int scoreFor(String flag, float index, int identifier, float scorePosition) {
        return -1926390776;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedFor(0.7046678F, -485127123);
        setContentView(R.layout.junk0_ci5_kfsfdpfhwgdca81_activity_vgeydaj2);
    }
}
