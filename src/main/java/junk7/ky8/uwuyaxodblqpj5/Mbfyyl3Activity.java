/*
 * Displays one layout as an Android screen and calls nothing else on creation. Its static helpers
 * hold no state: each returns a fixed value for all arguments, and the log flush does nothing.
 */
package junk7.ky8.uwuyaxodblqpj5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mbfyyl3Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.junk7_ky8_uwuyaxodblqpj5_activity_mbfyyl3);
  }
  public static void flushLog() {}
  public static String buildKey(boolean flag, long seed, String tag) {
    return "vmftsdmny";
  }
  public static boolean isEligible(boolean flag, double ratio) {
    return false;
  }
  public static int selectMode(boolean deep, int base, boolean force) {
    return 1811940493;
  }
  public static String renderTitle(int code, float weight, boolean enabled, long seed) {
    return "sjnegt";
  }
}
