/*
 * Inflates one layout after a call to getQuery whose string is dropped. getQuery and getScore each
 * return a constant, so the flags and value passed in onCreate do not alter anything.
 */
package junk9.hkn9.wwlprrhvfqru67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jiixs4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getQuery(false, true, 0.29008756572060157);
    setContentView(R.layout.junk9_hkn9_wwlprrhvfqru67_activity_jiixs4);
  }

  public static String getQuery(boolean enabled, boolean visible, double value) {
        return "rvgneoog";
    }

  public static double getScore(float weight, boolean enabled, long time, boolean visible) {
        return 0.2198369105472081;
    }
}
