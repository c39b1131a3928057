package junk5.tlrl4.ihxbawjhjc64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dlonj1Activity extends Activity {
    /**
     * Empty body: nothing is logged.
     */
    public static void log(float base, int tag, String label) {

    }

    public static String tag(boolean active, int type, String label) {
        return "fdxbil";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded, and tag has no side effects.
        tag(false, -325069612, "siejekoa");
        setContentView(R.layout.junk5_tlrl4_ihxbawjhjc64_activity_dlonj1);

    }
}
