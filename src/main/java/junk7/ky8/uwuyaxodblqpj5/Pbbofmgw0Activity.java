/*
 * Presents one layout; onCreate picks a gain, which is a fixed float whether or not force or
 * verify is set, ignores it and inflates.
 */
package junk7.ky8.uwuyaxodblqpj5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pbbofmgw0Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    pickGain(0.5313807758263841d, false, false);
    
    setContentView(R.layout.junk7_ky8_uwuyaxodblqpj5_activity_pbbofmgw0);
  }
  public static float pickGain(double weight, boolean force, boolean verify) {
    return 0.99673855F;
  }
}
