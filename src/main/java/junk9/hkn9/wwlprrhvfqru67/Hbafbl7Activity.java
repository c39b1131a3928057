/*
 * Sets one layout after running runIntro, whose body is empty, so the only visible effect of
 * onCreate is the content view. getFadeRatio returns 0.09286541F for every input.
 */
package junk9.hkn9.wwlprrhvfqru67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hbafbl7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    runIntro();
    setContentView(R.layout.junk9_hkn9_wwlprrhvfqru67_activity_hbafbl7);
  }

  public static float getFadeRatio(boolean enabled, boolean visible, double value) {
        return 0.09286541F;
    }

  public static void runIntro() {
    }
}
