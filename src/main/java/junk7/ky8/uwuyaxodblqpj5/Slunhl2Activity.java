/*
 * Displays a layout-backed Android screen; onCreate composes a label from a prefix and numbers,
 * but the result is a fixed string that ignores all four inputs and is discarded.
 */
package junk7.ky8.uwuyaxodblqpj5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Slunhl2Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    composeLabel("ndvd", 1878109616, 0.009068906F, 0.04816189219465272d);
    
    setContentView(R.layout.junk7_ky8_uwuyaxodblqpj5_activity_slunhl2);
  }
  public static String composeLabel(String prefix, int value, float factor, double bias) {
    return "ymrbabfo";
  }
  public static double readOffset(float threshold) {
    return 0.5309606797649254d;
  }
}
