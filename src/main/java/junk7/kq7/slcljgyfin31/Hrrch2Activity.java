/*
 * Presents one layout as an Android screen; onCreate calls a weight-summing helper that returns a
 * constant int, not a sum of its arguments, and ignores it.
 */
package junk7.kq7.slcljgyfin31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hrrch2Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    sumWeights(-484507912960046673L, "orol", 0.40193456F, 0.88008857F);
    
    setContentView(R.layout.junk7_kq7_slcljgyfin31_activity_hrrch2);
  }
  public static int sumWeights(long total, String tag, float w1, float w2) {
    return -158677899;
  }
}
