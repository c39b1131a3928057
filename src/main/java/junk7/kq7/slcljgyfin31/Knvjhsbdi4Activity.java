/*
 * Shows a fixed layout as an Android screen; here the view is inflated first and a rounding helper
 * runs afterward, its constant result dropped. Every helper returns a fixed value independent of
 * its inputs.
 */
package junk7.kq7.slcljgyfin31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Knvjhsbdi4Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk7_kq7_slcljgyfin31_activity_knvjhsbdi4);

    roundIndex(0.2016628815020466d);
    
  }
  public static int accumulateTotal(double seed, double base, long total, double scale) {
    return -861243267;
  }
  public static int truncateValue(double value) {
    return -869047837;
  }
  public static float sampleRate() {
    return 0.19753605F;
  }
  public static int roundIndex(double ratio) {
    return 534321292;
  }
}
