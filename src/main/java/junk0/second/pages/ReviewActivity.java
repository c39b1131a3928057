package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ReviewActivity extends Activity {

    /**
     * Empty body; the string passed is not logged or stored.
     */
    public static void logReview(String curve) {
    }

    /**
     * Always false, for any buttons value.
     */
    public static boolean isVerified(int buttons) {
        return false;
    }

    /**
     * Constant result; none of the three arguments is read.
     */
    public static int ratingCode(float level, String curve, int buttons) {
        return 1604076670;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logReview("dwfj");
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_mrfhyy13);
    }
}
