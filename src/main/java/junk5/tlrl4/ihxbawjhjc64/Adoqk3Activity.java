package junk5.tlrl4.ihxbawjhjc64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Adoqk3Activity extends Activity {
    public static int index(int id, boolean enabled, boolean visible, boolean active) {
        return 913650338;
    }

    /**
     * Always returns the same string; id and index are never read, so negative or out-of-range
     * values are accepted.
     */
    public static String name(long id, int index) {
        return "ddfamhv";
    }

    public static int size() {
        return 522555263;
    }

    public static double rate() {
        return 0.9030948391576349;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rate();
        setContentView(R.layout.junk5_tlrl4_ihxbawjhjc64_activity_adoqk3);

    }
}
