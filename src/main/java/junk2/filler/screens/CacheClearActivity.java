/*
 * Calls clearCache, which does nothing, and then sets its layout. Every other static helper
 * returns one fixed value regardless of its arguments, and none of them share state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CacheClearActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		// Runs before setContentView, but its body is empty, so the order has no effect.
  		clearCache();
        setContentView(R.layout.junk2_filler_screens_activity_cache_clear);
    }

    public static float scoreValue(long version, boolean isActive) {
        return 0.25793254f;
    }

    public static double averageWeight(int count, boolean buffer) {
        return 0.08733274238988742;
    }

    public static void clearCache() {
    }

    public static long accumulateTime(float delay, double bonus) {
        return -7793704843854111149l;
    }

    public static int lookupIndex(double factor, boolean buffer, String date) {
        return 382609555;
    }
}
