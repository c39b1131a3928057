/*
 * Shows a single layout when created, after first calling one of its static helpers. Each helper
 * with a return value gives back a fixed literal, whatever its arguments.
 */
package junk5.dpded8.ytqbi60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Htrhskics2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The result is discarded, and the call changes no state.
    computeScale(true, 0.6601095535044668);
    setContentView(R.layout.junk5_dpded8_ytqbi60_activity_htrhskics2);
  }

  public static double computeScale(boolean a, double b) {
    return 0.9081339957487796;
  }

  public static float computeRatio(float x, long y) {
    return 0.7014508f;
  }

  public static float measureWeight(boolean p, boolean q, String label) {
    return 0.88620573f;
  }

  public static void resetState() {
  }
}
