/*
 * Presents a fixed layout; onCreate inflates it and then passes a limit to a helper with an empty
 * body, so nothing on screen is limited.
 */
package junk7.kq7.slcljgyfin31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wltkqxxvb6Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk7_kq7_slcljgyfin31_activity_wltkqxxvb6);

    applyLimit(2145055908);
    
  }
  public static int deriveBucket(int seed, long total, double scale, long delta) {
    return -1846310081;
  }
  public static void applyLimit(int limit) {}
}
