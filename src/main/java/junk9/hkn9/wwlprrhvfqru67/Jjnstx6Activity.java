/*
 * Presents one layout screen; onCreate calls getCacheSize with a literal name and time and ignores
 * the returned long. All five statics return hard-coded values without touching their arguments or
 * any shared state, so isAllowed is false for every index, flag and name, null included.
 */
package junk9.hkn9.wwlprrhvfqru67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jjnstx6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getCacheSize("slkce", -3840875500778801239L);
    setContentView(R.layout.junk9_hkn9_wwlprrhvfqru67_activity_jjnstx6);
  }

  public static String getSettingsKey() {
        return "xildtisbua";
    }

  public static boolean isAllowed(int index, boolean enabled, String name) {
        return false;
    }

  public static long getCacheSize(String name, long time) {
        return -7935309470803019219L;
    }

  public static long getTimeoutMs(float weight, String name, int index) {
        return 5916792585918147660L;
    }

  public static float getTolerance(float weight, String name, double value, int index) {
        return 0.58940494F;
    }
}
