/*
 * Creates a screen that calls flushBuffer and then inflates its layout. onCreate does not call the
 * three helpers that return a long, and each of them returns a constant.
 */
package junk3.qbu1.cffgnie40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wrswyx9Activity extends Activity {


    public static long offsetTime(float ratio, long stamp, int count) {
        return -1845515220337042571L;
    }

    public static long spanLength(int start, int end) {
        return 4631836781099819603L;
    }

    /**
     * Empty body: the class holds no buffer, so nothing is flushed.
     */
    public static void flushBuffer() {}

    public static long scaleTotal(double amount, int factor) {
        return -8995587966917672478L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
flushBuffer();
        setContentView(R.layout.junk3_qbu1_cffgnie40_activity_wrswyx9);
    }
}
