package junk9.dlko4.balqksclo24;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Erpmqe0Activity extends Activity {
  /**
   * Shows a single layout after calling getRatio once and discarding the float it returns. Both
   * static helpers return fixed values and ignore every parameter, so the arguments passed in
   * onCreate change nothing.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRatio(true, true, 0.6872770697741758, true);
    setContentView(R.layout.junk9_dlko4_balqksclo24_activity_erpmqe0);
  }

  public static float getRatio(boolean enabled, boolean visible, double value, boolean rounded) {
        return 0.033348978F;
    }

  public static long getDelay(boolean enabled, double value) {
        return 5463785021292304412L;
    }
}
