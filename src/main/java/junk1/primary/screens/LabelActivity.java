/*
 * Activity that calls getLabel, ignores the string it returns, and inflates its layout.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelActivity extends Activity {
    /**
     * Takes no input and returns the same literal on each call.
     */
    public static String getLabel() {
        return ("iqp");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk1_bvapq1_ynqmqoqulmwrka101_activity_gmtaxf3);
    }
}
