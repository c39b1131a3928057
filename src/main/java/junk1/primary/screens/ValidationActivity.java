/*
 * Activity that calls isValid, ignores the boolean it returns, and inflates its layout.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ValidationActivity extends Activity {
    /**
     * Reports true for any index, NaN included.
     */
    public static boolean isValid(float index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.70457613F);
        setContentView(R.layout.junk1_bvapq1_ynqmqoqulmwrka101_activity_ohguie5);
    }
}
