/*
 * Inflates one layout on creation, after calling a banner helper whose body is empty, so no banner
 * text, duration or alpha is applied.
 */
package junk5.epyshq3.mgisvjy23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nllqwu5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showBanner(false, "prslpxy", -8261221086992687889L, 0.21171701f);
    setContentView(R.layout.junk5_epyshq3_mgisvjy23_activity_nllqwu5);
  }

  public static void showBanner(boolean ace, String text, long duration,
      float alpha) {
  }
}
