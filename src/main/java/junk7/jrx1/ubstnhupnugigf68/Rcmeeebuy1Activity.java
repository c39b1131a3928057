/*
 * Renders a single layout as an Android screen; onCreate asks for a state description, which is
 * the same fixed string for either flag, discards it and inflates the view.
 */
package junk7.jrx1.ubstnhupnugigf68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rcmeeebuy1Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    describeState(false);
    
    setContentView(R.layout.junk7_jrx1_ubstnhupnugigf68_activity_rcmeeebuy1);
  }
  public static String describeState(boolean verbose) {
    return "hwaisunp";
  }
  public static String formatCode(float score, float base, double weight, float limit) {
    return "xry";
  }
}
