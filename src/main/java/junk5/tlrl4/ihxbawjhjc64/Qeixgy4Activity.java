package junk5.tlrl4.ihxbawjhjc64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qeixgy4Activity extends Activity {
    /**
     * Fixed result: range, start and end are not read, so end may precede start.
     */
    public static int level(int id, double range, long start, long end) {
        return 540368938;
    }

    public static String kind(long id) {
        return "nibvawxl";
    }

    public static int priority() {
        return -2109339474;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priority();
        setContentView(R.layout.junk5_tlrl4_ihxbawjhjc64_activity_qeixgy4);

    }
}
