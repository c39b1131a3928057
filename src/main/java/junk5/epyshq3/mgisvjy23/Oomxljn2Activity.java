/*
 * Sets its layout when created and then calls a static token builder. Each helper returns a fixed
 * literal, ignoring the names, weights, keys and ranges it is given.
 */
package junk5.epyshq3.mgisvjy23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oomxljn2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_epyshq3_mgisvjy23_activity_oomxljn2);
    buildToken("wtrmqheuf", 0.027285208984768827, "pruc");
  }

  public static long buildToken(String name, double weight, String suffix) {
    return -245230798339783846L;
  }

  /**
   * Returns false for any range, even when from equals to.
   */
  public static boolean checkAccess(long from, long to, String key,
      boolean strict) {
    return false;
  }

  public static int parsePriority(String name, double u) {
    return -1064728253;
  }
}
