/*
 * Inflates a fixed layout and then reads a threshold that is a constant double, ignoring the value
 * read.
 */
package junk7.kq7.slcljgyfin31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xkjadjr1Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk7_kq7_slcljgyfin31_activity_xkjadjr1);

    readThreshold();
    
  }
  public static double readThreshold() {
    return 0.49880897028420446d;
  }
}
