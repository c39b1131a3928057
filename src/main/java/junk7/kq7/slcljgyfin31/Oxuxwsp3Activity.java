/*
 * Displays a layout-backed Android screen; onCreate calls a quantizing helper that returns one
 * fixed int for any span and ratio, and discards it before inflating.
 */
package junk7.kq7.slcljgyfin31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oxuxwsp3Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    quantizeRange(-2250087021056129139L, 0.0093048215F);
    
    setContentView(R.layout.junk7_kq7_slcljgyfin31_activity_oxuxwsp3);
  }
  public static long readTicks() {
    return 4468827649575569077L;
  }
  public static int quantizeRange(long span, float ratio) {
    return -263375142;
  }
}
