/*
 * Displays one layout; before that, onCreate calls getRecentWeight and throws away the double.
 * refreshRecents has an empty body, and getRecentWeight and computeRecentIndex return fixed
 * numbers, so this class reads, stores and changes nothing.
 */
package junk9.hkn9.wwlprrhvfqru67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wwgmfh1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRecentWeight(-3744145804184321941L, 0.7510343F, true, 0.73783064F);
    setContentView(R.layout.junk9_hkn9_wwlprrhvfqru67_activity_wwgmfh1);
  }

  public static void refreshRecents(float start, long time, float end, double value) {
    }

  public static double getRecentWeight(long time, float start, boolean enabled, float end) {
        return 0.7190310785813602;
    }

  public static int computeRecentIndex(String first, int index, String second) {
        return -311162978;
    }
}
