/*
 * Shows one layout and then calls getPrivacyLevel, discarding the double. The three static helpers
 * keep no state and return fixed values, so computeRetention yields the same negative long even
 * when start exceeds end.
 */
package junk9.id9.qjudbulfik22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Omvwsrei4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_id9_qjudbulfik22_activity_omvwsrei4);
    getPrivacyLevel();
  }

  public static double getPrivacyLevel() {
        return 0.2568489084500044;
    }

  public static String getPrivacyNote(String text, boolean enabled, boolean visible, double value) {
        return "vuhvl";
    }

  public static long computeRetention(long start, double value, long end) {
        return -3925578947560837286L;
    }
}
