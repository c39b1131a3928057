/*
 * Sets the layout, then calls buildTag and discards the string. Each static helper returns a fixed
 * value and reads no arguments, so there is no shared state or required call order.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_filler_screens_activity_tag);
  		buildTag(-1040514594, -1854364615);
    }

    public static String buildTag(int location, int items) {
        return "hxxkhkqcf";
    }

    /**
     * Returns true for any revision and both levels, whether they match or not.
     */
    public static boolean isMatching(float revision, String level, String level2) {
        return true;
    }

    public static double currentRatio() {
        return 0.8550542291348973;
    }

    public static float scaleFactor(String version, double score) {
        return 0.8573782f;
    }

    public static long lastTimestamp() {
        return -3416603926953484083l;
    }
}
