/*
 * Inflates one layout, then calls checkVersion and drops its result. checkVersion always returns
 * true and isAccepted always returns false for any input, while acceptTerms has an empty body, so
 * nothing in this class records a decision.
 */
package junk9.id9.qjudbulfik22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qsxerlq0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_id9_qjudbulfik22_activity_qsxerlq0);
    checkVersion("envkybcq", -1882031364971276677L, 0.38922125F, false);
  }

  public static boolean isAccepted(int version) {
        return false;
    }

  public static boolean checkVersion(String name, long time, float weight, boolean enabled) {
        return true;
    }

  public static void acceptTerms() {
    }
}
