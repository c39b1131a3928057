package junk5.tlrl4.ihxbawjhjc64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lbqejjw5Activity extends Activity {
    /**
     * Always returns true, even when enabled is false as passed in onCreate.
     */
    public static boolean isActive(boolean enabled, long id) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(false, -2024588728001084724l);
        setContentView(R.layout.junk5_tlrl4_ihxbawjhjc64_activity_lbqejjw5);

    }
}
