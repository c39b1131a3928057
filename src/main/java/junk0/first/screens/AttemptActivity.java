package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AttemptActivity extends Activity {

    public static long tokenSeed() {
        return 4279815280648806667L;
    }

    public static long timestampFor(boolean done) {
        return -5418041701321836142L;
    }

    public static String nameFor(int weight) {
        return "ikllwsipgv";
    }

    /**
     * Has an empty body, so calling it records nothing and leaves no state.
     */
    public static void recordAttempt(int retries, boolean result, double duration, float timeout) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampFor(true);
        setContentView(R.layout.junk0_ci5_kfsfdpfhwgdca81_activity_kjrlbr6);
    }
}
