/*
 * Inflates one layout after calling getVersionName and discarding the string. The four static
 * getters each return a single hard-coded value and take no account of their arguments, so calling
 * them in any order, or repeatedly, gives identical results.
 */
package junk9.hkn9.wwlprrhvfqru67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aknldokr5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getVersionName();
    setContentView(R.layout.junk9_hkn9_wwlprrhvfqru67_activity_aknldokr5);
  }

  public static String getVersionName() {
        return "bpljqraurf";
    }

  public static long getBuildTime() {
        return 1022706298959549402L;
    }

  public static long getInstallId() {
        return 1398517292519414450L;
    }

  public static double measureScore(String first, String second, long time) {
        return 0.06699727591104965;
    }
}
