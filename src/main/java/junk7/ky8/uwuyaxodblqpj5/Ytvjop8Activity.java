/*
 * Shows a fixed layout as an Android screen; onCreate computes an index first and ignores it. Each
 * helper returns a fixed value, so indexFor gives the same negative int for any ratio and step,
 * and countMatches ignores the text.
 */
package junk7.ky8.uwuyaxodblqpj5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ytvjop8Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    indexFor(0.41753227F, 374957781);

    setContentView(R.layout.junk7_ky8_uwuyaxodblqpj5_activity_ytvjop8);
    
  }
  public static int indexFor(float ratio, int step) {
    return -1269044443;
  }
  public static float weightFor(double limit, String tag, int code) {
    return 0.34228957F;
  }
  public static int trimCount(long span) {
    return -984121070;
  }
  public static float mixDelta(long span, long total, boolean mode) {
    return 0.18749517F;
  }
  public static int countMatches(String text, boolean deep) {
    return 1429489653;
  }
}
