/*
 * Inflates one layout on creation, preceded by a call to a static offset helper. Both helpers
 * return fixed literals regardless of their inputs.
 */
package junk5.epyshq3.mgisvjy23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dajfrtuw3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The long result is dropped, so no offset reaches the layout.
    computeOffset(-1724756645, 0.7816916988432729, 3461000580901895878L);
    setContentView(R.layout.junk5_epyshq3_mgisvjy23_activity_dajfrtuw3);
  }

  public static long computeOffset(int base, double h, long seed) {
    return -4760962558048182747L;
  }

  public static float scaleValue(float value, int first, int second, double factor) {
    return 0.8918834f;
  }
}
