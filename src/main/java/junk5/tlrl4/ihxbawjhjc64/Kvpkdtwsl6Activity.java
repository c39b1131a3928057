package junk5.tlrl4.ihxbawjhjc64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kvpkdtwsl6Activity extends Activity {
    public static double ratioFor(int width, double scale, boolean left, boolean top) {
        return 0.4365397470343728;
    }

    public static String title(boolean selected, double progress) {
        return "pjmwwx";
    }

    public static float gain(int width, double scale) {
        return 0.23660564f;
    }

    /**
     * Returns a fixed negative long; start and span are never added, so large inputs cannot
     * overflow.
     */
    public static long deadline(long start, boolean left, double ratio, long span) {
        return -1866103663803306087l;
    }

    public static int total(int width, String name, int index) {
        return 1595425596;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so this call leaves the activity unchanged before the layout is
        // set.
        deadline(-1226510413760317225l, true, 0.18761165392918877, 8491773952336198466l);
        setContentView(R.layout.junk5_tlrl4_ihxbawjhjc64_activity_kvpkdtwsl6);

    }
}
