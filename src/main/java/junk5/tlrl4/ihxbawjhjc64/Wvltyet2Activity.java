package junk5.tlrl4.ihxbawjhjc64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wvltyet2Activity extends Activity {
    public static long base(float previous, long next) {
        return -707248582058785282l;
    }

    public static int steps(float min, long max, double factor) {
        return -152032633;
    }

    /**
     * Same long for every index, including the negative one passed in onCreate, where the result
     * is discarded.
     */
    public static long seed(int index) {
        return 2640680530673645166l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seed(-2099556035);
        setContentView(R.layout.junk5_tlrl4_ihxbawjhjc64_activity_wvltyet2);

    }
}
