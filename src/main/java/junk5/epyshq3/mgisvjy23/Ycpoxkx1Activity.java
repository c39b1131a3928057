/*
 * Inflates its layout on creation, after a code lookup. The static helpers either return fixed
 * literals or, for reportStatus, do nothing, so none of them depends on its arguments.
 */
package junk5.epyshq3.mgisvjy23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ycpoxkx1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The looked-up code is discarded before the layout is set.
    lookupCode("fryh");
    setContentView(R.layout.junk5_epyshq3_mgisvjy23_activity_ycpoxkx1);
  }

  public static boolean isReady(int first, int s, long timeout, double threshold) {
    return true;
  }

  public static double measureLatency(long start, String target) {
    return 0.9159639626537437;
  }

  public static void reportStatus(int code, double value, int flags) {
  }

  public static int lookupCode(String key) {
    return -1610616122;
  }

  public static float computeQuality(boolean first, boolean second, boolean third) {
    return 0.85126495f;
  }
}
