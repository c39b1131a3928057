/*
 * Shows one layout as an Android screen; onCreate calls a scaling helper that returns a fixed
 * double regardless of base or the enabled flag, and drops it.
 */
package junk7.jrx1.ubstnhupnugigf68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pnfjl4Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    scaleFactor(0.06340446013459677d, false);
    
    setContentView(R.layout.junk7_jrx1_ubstnhupnugigf68_activity_pnfjl4);
  }
  public static double scaleFactor(double base, boolean enabled) {
    return 0.9516793824173407d;
  }
}
