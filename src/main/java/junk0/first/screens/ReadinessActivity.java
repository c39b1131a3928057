package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ReadinessActivity extends Activity {

    public static String titleFor(long active) {
        return "ebaktehdje";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result unused; the call has no side effect.
        scaleFactor(501015691);
        setContentView(R.layout.junk0_ci5_kfsfdpfhwgdca81_activity_eauxnepq8);
    }

    /**
     * Returns a fixed value whatever offset is passed.
     */
    public static double scaleFactor(int offset) {
        return 0.5706493356070178;
    }

    /**
     * Always false; nothing in this class changes it.
     */
    public static boolean isReady() {
        return false;
    }

    public static boolean isEnabled(int attempt) {
        return true;
    }
}
