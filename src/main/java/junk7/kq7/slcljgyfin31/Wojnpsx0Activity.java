/*
 * Shows one layout as an Android screen; onCreate calls a weight estimator that returns a fixed
 * float regardless of scale and mix, drops it, then inflates. Label matching likewise returns a
 * constant int.
 */
package junk7.kq7.slcljgyfin31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wojnpsx0Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    estimateWeight(0.35516518F, 0.7966736427663398d);
    
    setContentView(R.layout.junk7_kq7_slcljgyfin31_activity_wojnpsx0);
  }
  public static float estimateWeight(float scale, double mix) {
    return 0.32140607F;
  }
  public static int matchLabel(long total, String tag, String alt) {
    return 825303650;
  }
}
