/*
 * Sets one layout after a call to getBlockScore, which returns 0.03191647903828587 for any value,
 * name and time; the returned double is not used.
 */
package junk9.id9.qjudbulfik22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cxycst1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getBlockScore(0.8715196375295136, "hfjp", 167195050587732734L);
    setContentView(R.layout.junk9_id9_qjudbulfik22_activity_cxycst1);
  }

  public static double getBlockScore(double value, String name, long time) {
        return 0.03191647903828587;
    }
}
