/*
 * Displays one layout screen; onCreate calls shouldRetry and drops its result before setting the
 * content view. All five helpers are static and stateless: shouldRetry and isQueued always return
 * false, playGreeting does nothing, and the float getters return constants whatever arguments
 * arrive.
 */
package junk9.dlko4.balqksclo24;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vipkb3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    shouldRetry(1728697551, 2769985879050671147L, 0.9760500854783637, 0.71934485F);
    setContentView(R.layout.junk9_dlko4_balqksclo24_activity_vipkb3);
  }

  public static float getPitch(double value, int index) {
        return 0.16940016F;
    }

  public static boolean shouldRetry(int attempt, long time, double value, float weight) {
        return false;
    }

  public static void playGreeting(long start, long end, int index, boolean enabled) {
    }

  public static float getVolume(long time, float weight, double min, double max) {
        return 0.57466465F;
    }

  public static boolean isQueued(long time, float weight) {
        return false;
    }
}
