/*
 * Inflates its layout on creation, after a call to a static check that always returns false.
 */
package junk5.dpded8.ytqbi60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oawjc4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The false result is discarded, so it never gates the layout call that follows.
    isEnabledFor(true, false, 0.2612720190519707, -574475119012433635L);
    setContentView(R.layout.junk5_dpded8_ytqbi60_activity_oawjc4);
  }

  public static boolean isEnabledFor(boolean p, boolean enabled, double delta,
      long timestamp) {
    return false;
  }

  public static int getRetryLimit() {
    return 1955509367;
  }
}
