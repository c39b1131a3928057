package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioActivity extends Activity {

    public static float ratioFor(long versionCode, boolean newId) {
        return 0.1180473F;
    }

    /**
     * Empty body; the ratios passed are not stored anywhere.
     */
    public static void updateRatio(float savedRatio, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ci5_kfsfdpfhwgdca81_activity_llvnbbdf3);
        // Runs after the layout is set, but has no effect either way.
        updateRatio(0.3638909F, 0.11841758343397413);
    }
}
