/*
 * Presents a fixed layout; onCreate inflates it and then calls a seed-mixing helper whose constant
 * long result is dropped. No helper reads or stores state, and each result ignores its arguments.
 */
package junk7.ky8.uwuyaxodblqpj5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mmeagikxj5Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk7_ky8_uwuyaxodblqpj5_activity_mmeagikxj5);

    mixSeed(0.6750764F, 1411309322, 0.85785764F, 6374232639718570827L);
    
  }
  public static long mixSeed(float weight, int base, float scale, long total) {
    return -2206082410276449247L;
  }
  public static double interpolateScore(float weight, float scale) {
    return 0.8698395374956822d;
  }
  public static void recordEntry(int index, String tag, boolean flag) {}
  public static double readAlpha() {
    return 0.10701140041080726d;
  }
}
