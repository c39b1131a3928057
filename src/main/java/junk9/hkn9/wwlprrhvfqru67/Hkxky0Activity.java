/*
 * Shows one layout, then calls getHomeTitle after setContentView and discards the result. This
 * order has no effect, because every static here returns a fixed value and reads neither its
 * parameters nor any view.
 */
package junk9.hkn9.wwlprrhvfqru67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hkxky0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_hkn9_wwlprrhvfqru67_activity_hkxky0);
    getHomeTitle();
  }

  public static String buildMessage(boolean enabled, double value, String text) {
        return "qvueqgp";
    }

  public static String getHomeTitle() {
        return "jrcfb";
    }

  public static double computeBlend(double from, long time, double to) {
        return 0.5340380883433966;
    }
}
