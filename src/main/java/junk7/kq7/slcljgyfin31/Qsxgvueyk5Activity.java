/*
 * Shows one fixed layout as an Android screen and does nothing else on creation; its static
 * helpers return constants or, for the cache reset, do nothing.
 */
package junk7.kq7.slcljgyfin31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qsxgvueyk5Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.junk7_kq7_slcljgyfin31_activity_qsxgvueyk5);
  }
  public static float readRatio() {
    return 0.8241345F;
  }
  public static long readDeadline() {
    return 7304799794364481174L;
  }
  public static void resetCache() {}
}
