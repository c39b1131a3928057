/*
 * Inflates one layout when created, after a call to a static logging helper whose body, like the
 * other helper's, is empty.
 */
package junk5.dpded8.ytqbi60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kckwudls5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logEvent("vli", false);
    setContentView(R.layout.junk5_dpded8_ytqbi60_activity_kckwudls5);
  }

  public static void clearCache(boolean force, long ts) {
  }

  public static void logEvent(String tag, boolean level) {
  }
}
