/*
 * Inflates its layout on creation, after an input check that always returns true. The other static
 * helpers likewise return fixed literals, whatever they are passed.
 */
package junk5.epyshq3.mgisvjy23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ibvbb9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The true result is discarded, so no input is rejected.
    isValidInput("jrde");
    setContentView(R.layout.junk5_epyshq3_mgisvjy23_activity_ibvbb9);
  }

  public static int getVersionCode() {
    return -1778388711;
  }

  public static String describeState(long id, float progress, int code) {
    return "ynmps";
  }

  public static boolean isValidInput(String input) {
    return true;
  }

  public static boolean shouldRetry(float ratio, long elapsed, int attempts) {
    return false;
  }
}
