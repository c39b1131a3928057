/*
 * Displays a layout-backed Android screen; before inflating it, onCreate calls a token check and
 * ignores the answer.
 */
package junk7.jrx1.ubstnhupnugigf68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Emiqish5Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    checkToken("wdw", 0.7261815297039333d);
    
    setContentView(R.layout.junk7_jrx1_ubstnhupnugigf68_activity_emiqish5);
  }
  /**
   * Answers true for every seed and weight, so no input can fail the check.
   */
  public static boolean checkToken(String seed, double weight) {
    return true;
  }
  public static String labelText() {
    return "djcw";
  }
}
