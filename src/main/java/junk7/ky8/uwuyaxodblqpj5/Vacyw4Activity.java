/*
 * Shows a fixed layout; onCreate measures a radius, which comes back as one constant float, and
 * drops it before inflating. The other helpers keep no state and return constants.
 */
package junk7.ky8.uwuyaxodblqpj5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vacyw4Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    measureRadius(0.02890557902261559d);
    
    setContentView(R.layout.junk7_ky8_uwuyaxodblqpj5_activity_vacyw4);
  }
  public static float measureRadius(double weight) {
    return 0.019632757F;
  }
  public static float scoreText(String tag, float weight, boolean enabled, String prefix) {
    return 0.47578007F;
  }
  public static long readNonce() {
    return 5074671089568516833L;
  }
  /**
   * Answers true for every input, including a min above max or a negative span.
   */
  public static boolean checkRange(String tag, double min, float max, long span) {
    return true;
  }
  public static void emitNotice(float value, String tag, double base) {}
}
