/*
 * Presents an Android screen from a fixed layout; onCreate first calls a logging helper whose
 * empty body records nothing, then inflates the view.
 */
package junk7.jrx1.ubstnhupnugigf68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Okgnwv2Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    logEvent("awawvp", 0.33252721806316654d);
    
    setContentView(R.layout.junk7_jrx1_ubstnhupnugigf68_activity_okgnwv2);
  }
  /**
   * The empty body discards both tag and value.
   */
  public static void logEvent(String tag, double value) {}
  public static long readStamp() {
    return -1063864092389952103L;
  }
  public static float blendLevel(float base, float delta, int mode) {
    return 0.2623818F;
  }
}
