/*
 * Only inflates its layout when created; onCreate calls none of its static estimation and naming
 * helpers. Each helper returns a fixed literal, whatever its arguments.
 */
package junk5.epyshq3.mgisvjy23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jncjsmjr8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_epyshq3_mgisvjy23_activity_jncjsmjr8);
  }

  public static double estimateRate(long elapsed, int count) {
    return 0.20811183007582434;
  }

  public static double calculateLoad(String name, float factor, int used,
      int total) {
    return 0.5095792606434588;
  }

  /**
   * Returns the same string for any range, including one where start exceeds end.
   */
  public static String tagName(long start, long end, long step, String lastname) {
    return "mecb";
  }

  public static long pickSeed(boolean first, boolean second, double u,
      long base) {
    return -3740808464444500015L;
  }
}
