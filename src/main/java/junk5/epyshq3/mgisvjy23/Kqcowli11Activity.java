/*
 * Sets its layout when created and then calls a static event tracker whose body is empty. The
 * other helper returns a fixed int.
 */
package junk5.epyshq3.mgisvjy23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kqcowli11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_epyshq3_mgisvjy23_activity_kqcowli11);
    trackEvent("uuw", 3507592818510620775L);
  }

  public static void trackEvent(String tag, long timestamp) {
  }

  public static int getMaxItems() {
    return 641731499;
  }
}
