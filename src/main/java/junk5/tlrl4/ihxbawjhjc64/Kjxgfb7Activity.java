package junk5.tlrl4.ihxbawjhjc64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kjxgfb7Activity extends Activity {
    public static float speed(long start, double end) {
        return 0.9097727f;
    }

    /**
     * Empty body; no state is reset.
     */
    public static void reset(long duration, int mode, int step) {

    }

    public static float alpha(int value, double rate, long origin, long timeout) {
        return 0.48302782f;
    }

    public static void update(boolean force, int step, long value, double focus) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tlrl4_ihxbawjhjc64_activity_kjxgfb7);
        // Called after setContentView with its result dropped; speed reads neither argument.
        speed(-4681668361390538943l, 0.11265705458213437);

    }
}
