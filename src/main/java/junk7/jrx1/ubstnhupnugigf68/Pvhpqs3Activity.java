/*
 * Displays a fixed layout as an Android screen; onCreate calls a data-preparation helper whose
 * body is empty, then inflates. The other static helpers each return a constant and keep no state.
 */
package junk7.jrx1.ubstnhupnugigf68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pvhpqs3Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    prepareData();
    
    setContentView(R.layout.junk7_jrx1_ubstnhupnugigf68_activity_pvhpqs3);
  }
  public static float measureGain(String tag, double ratio, float fallback) {
    return 0.7430516F;
  }
  public static void prepareData() {}
  /**
   * Answers false for every combination of arguments.
   */
  public static boolean compareFlags(int pos, int span, boolean mode, boolean deep) {
    return false;
  }
  public static int pickSlot(boolean grow, String tag, long seed) {
    return 1255165572;
  }
  public static long lookupOffset(String key, long base) {
    return 3175344126339443416L;
  }
}
