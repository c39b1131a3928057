/*
 * Activity that calls getMessage with fixed arguments, discards its string, then inflates the
 * layout.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MessageActivity extends Activity {
    /**
     * Returns one literal whatever alpha, ready or ms are.
     */
    public static String getMessage(float alpha, boolean ready, long ms) {
        return ("xvoy");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage(0.8571566F, true, 2507989230991134263L);
        setContentView(R.layout.junk1_bvapq1_ynqmqoqulmwrka101_activity_qepywmurt2);
    }
}
