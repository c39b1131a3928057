/*
 * Activity that calls getTitle with fixed arguments, throws away the string, and sets its layout.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TitleActivity extends Activity {
    /**
     * Returns one literal; max, index and width are unused.
     */
    public static String getTitle(double max, long index, long width) {
        return ("yqtxvyr");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitle(0.9965701553364567, 314661890301569569L, 422434804384183546L);
        setContentView(R.layout.junk1_bvapq1_ynqmqoqulmwrka101_activity_usciyys9);
    }
}
