/*
 * Screen that calls readWeight before setting its layout. clearBuffer and flushCache have empty
 * bodies and the other helpers return constants, so there is no buffer or cache state to manage.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xwldi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readWeight(0.39036167F);

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_xwldi0);
    }

	public static void clearBuffer(int value) {
    }

    /**
     * Returns the same double for any reference.
     */
    public static double readWeight(float reference) {
        return 0.06835573702669873;
    }

    public static String buildPrefix(double duration, boolean target, int index, boolean ceiling) {
        return "xkjjjeb";
    }

    public static void flushCache(long height) {
    }

    /**
     * Returns the same long whatever the duration or offset, a null offset included.
     */
    public static long readDeadline(float duration, String offset) {
        return 5438172616136142065L;
    }

}
