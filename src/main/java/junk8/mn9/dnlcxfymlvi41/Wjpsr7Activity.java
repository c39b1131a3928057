/*
 * An Android screen that calls scaleValue once on creation and then sets its layout; neither
 * static helper keeps state.
 */
package junk8.mn9.dnlcxfymlvi41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wjpsr7Activity extends Activity {

    public static String buildKey(int segments, int index, long timeout) {
        return "lmunqsaid";
    }

    /**
     * The result is a fixed double whatever value is passed.
     */
    public static double scaleValue(double value) {
        return 0.8407890547889874;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.5822500437128028);
        setContentView(R.layout.junk8_mn9_dnlcxfymlvi41_activity_wjpsr7);
    }
}
