package junk5.xbop8.ruvsqym11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lmfyhsqco3Activity extends Activity {
    public static double margin() {
        return 0.6816021766500389;
    }

    public static float level() {
        return 0.70876485f;
    }

    /**
     * Always true, even with a zero count or a negative delay.
     */
    public static boolean isOpen(int count, float min, boolean enabled, long delay) {
        return true;
    }

    /**
     * Empty body; nothing is marked.
     */
    public static void mark(int width, long id) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        level();
        setContentView(R.layout.junk5_xbop8_ruvsqym11_activity_lmfyhsqco3);

    }
}
