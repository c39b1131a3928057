/*
 * Activity that calls matchesKey and then sets its layout on creation. The static helpers return
 * fixed values and touch no fields, so callers get identical results on every call.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class KeyMatchActivity extends Activity {
    public static float getScale(long ts, double step, String ref) {
        return (float)(0.1486063);
    }

    public static int getCount() {
        return (-1882877250);
    }

    /**
     * Constant false; nothing in the class changes it.
     */
    public static boolean isActive() {
        return false;
    }

    /**
     * Reports no match for any key, including null, and for any min.
     */
    public static boolean matchesKey(String key, double min) {
        return false;
    }

    public static long getOffset(float width, double ratio, float height) {
        return (5886467279212340184L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesKey("ajrsth", 0.13416633815104684);
        setContentView(R.layout.junk1_bvapq1_ynqmqoqulmwrka101_activity_jxcrxafcc4);
    }
}
