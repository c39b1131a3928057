/*
 * Shows a fixed layout as an Android screen; onCreate first reads a code that is a constant int
 * and drops it. The share helper likewise ignores its flag.
 */
package junk7.ky8.uwuyaxodblqpj5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qfoqqkbg7Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    readCode();

    setContentView(R.layout.junk7_ky8_uwuyaxodblqpj5_activity_qfoqqkbg7);
    
  }
  public static int readCode() {
    return -2143487236;
  }
  public static double readShare(boolean flag) {
    return 0.6454821016732298d;
  }
}
