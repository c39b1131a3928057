/*
 * Inflates a layout on creation, after calling a label formatter that returns the same literal
 * string whatever count, capacity or label it receives.
 */
package junk5.dpded8.ytqbi60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qlfkn1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatLabel(799843933, 1799824912, "kjoa");
    setContentView(R.layout.junk5_dpded8_ytqbi60_activity_qlfkn1);
  }

  public static String formatLabel(int count, int capacity, String label) {
    return "blckuo";
  }
}
