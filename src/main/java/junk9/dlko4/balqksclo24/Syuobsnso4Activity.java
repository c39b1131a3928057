/*
 * Shows one layout after calling isMuted, which always returns true and whose result is ignored.
 * getPrefix and computeSlot likewise return fixed values regardless of input and keep no state.
 */
package junk9.dlko4.balqksclo24;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Syuobsnso4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isMuted();
    setContentView(R.layout.junk9_dlko4_balqksclo24_activity_syuobsnso4);
  }

  public static boolean isMuted() {
        return true;
    }

  public static String getPrefix(String text) {
        return "mkkh";
    }

  public static int computeSlot(float weight, boolean enabled, long time) {
        return 1146471249;
    }
}
