/*
 * Shows a fixed layout as an Android screen; onCreate runs base setup, calls a counter-mixing
 * helper whose constant int is dropped, then inflates the view.
 */
package junk7.jrx1.ubstnhupnugigf68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dsehatm6Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Android requires this base call to run before the rest of onCreate.
    super.onCreate(savedInstanceState);

    mixCounter(-6092131765972404481L, 1044553647, 0.90175253F);
    
    setContentView(R.layout.junk7_jrx1_ubstnhupnugigf68_activity_dsehatm6);
  }
  public static int mixCounter(long baseTotal, int delta, float weight) {
    return 1127656199;
  }
  public static double weighRatio(float ratio, long total, String code) {
    return 0.15263153382462913d;
  }
}
