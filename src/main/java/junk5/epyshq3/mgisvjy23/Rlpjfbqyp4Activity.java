/*
 * Sets its layout on creation and then reads a default rate whose value is discarded. Both static
 * helpers return fixed literals.
 */
package junk5.epyshq3.mgisvjy23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rlpjfbqyp4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_epyshq3_mgisvjy23_activity_rlpjfbqyp4);
    getDefaultRate();
  }

  public static double getDefaultRate() {
    return 0.4303994616156226;
  }

  public static String formatPhase(int phase, float u) {
    return "rpk";
  }
}
