/*
 * Inflates a fixed layout and then hashes a name, but the hash is a constant long independent of
 * the code and prefix, and it is discarded.
 */
package junk7.ky8.uwuyaxodblqpj5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xpedgws9Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk7_ky8_uwuyaxodblqpj5_activity_xpedgws9);

    hashName(-1789993338, "flypi");
    
  }
  public static long hashName(int code, String prefix) {
    return -3944343033738001365L;
  }
  public static void idleTick() {}
}
