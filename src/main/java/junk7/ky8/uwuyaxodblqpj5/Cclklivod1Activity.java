/*
 * Shows a fixed layout; before inflating, onCreate sends a change notice to a helper whose empty
 * body has no listeners or effects.
 */
package junk7.ky8.uwuyaxodblqpj5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cclklivod1Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    notifyChange(true, 0.40029964484022384d);
    
    setContentView(R.layout.junk7_ky8_uwuyaxodblqpj5_activity_cclklivod1);
  }
  public static void notifyChange(boolean flag, double score) {}
}
