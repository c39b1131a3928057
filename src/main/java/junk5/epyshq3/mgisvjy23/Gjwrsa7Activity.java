/*
 * Inflates its layout when created, after calling a static averaging helper. The other helpers
 * either return fixed literals or, for recordMetric, do nothing with their arguments.
 */
package junk5.epyshq3.mgisvjy23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gjwrsa7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    averageLevel(0.6680714783166822, -6899993864208122779L);
    setContentView(R.layout.junk5_epyshq3_mgisvjy23_activity_gjwrsa7);
  }

  public static String buildKey(String label, String prefix, long start,
      boolean p) {
    return "coitqolvep";
  }

  /**
   * Empty body: the metric passed in is neither stored nor forwarded.
   */
  public static void recordMetric(String label, double value, float weight, long timestamp) {
  }

  public static float averageLevel(double level, long duration) {
    return 0.24606556f;
  }
}
