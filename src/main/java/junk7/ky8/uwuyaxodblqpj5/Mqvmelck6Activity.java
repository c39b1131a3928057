/*
 * Shows a fixed layout as an Android screen, then calls a marker encoder and discards its constant
 * long. The helpers do no conversion or checking: each returns one fixed value, so validateWindow
 * answers true even when min exceeds max.
 */
package junk7.ky8.uwuyaxodblqpj5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mqvmelck6Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk7_ky8_uwuyaxodblqpj5_activity_mqvmelck6);

    encodeMarker(0.3218339240285295d, "gpclsvyu", -228362342, 0.23014069F);
    
  }
  public static long encodeMarker(double offset, String tag, int value, float scale) {
    return -5291133455414767996L;
  }
  public static long convertToMillis(double base) {
    return 7472847015096474077L;
  }
  public static boolean validateWindow(String tag, long min, long max, int seed) {
    return true;
  }
}
