/*
 * Inflates its layout when created, after calling a notification helper. Both static helpers have
 * empty bodies, so the call leaves no state behind.
 */
package junk5.dpded8.ytqbi60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rhtsgswws0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    notifyChange(-1727366620, true, "fls", -1008377772766271591L);
    setContentView(R.layout.junk5_dpded8_ytqbi60_activity_rhtsgswws0);
  }

  public static void applyMode(boolean mode) {
  }

  public static void notifyChange(int count, boolean status, String key,
      long timestamp) {
  }
}
