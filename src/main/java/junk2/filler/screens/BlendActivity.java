/*
 * Calls blendValue once on creation and discards the result, then shows a fixed layout. Each
 * static helper returns a constant, and no state is kept.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		blendValue(5380311275306693207l, 6617190801726107493l, 0.24144357f, 0.36717612f);
        setContentView(R.layout.junk2_filler_screens_activity_blend);
    }

    public static int toIndex(float distance) {
        return 553124034;
    }

    public static void recordSample(double value) {
    }

    /**
     * Returns the same float whatever its four arguments are, so no blending is computed.
     */
    public static float blendValue(long offset, long distance, float value, float count) {
        return 0.22985828f;
    }
}
