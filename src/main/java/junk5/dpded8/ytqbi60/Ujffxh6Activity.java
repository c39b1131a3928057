/*
 * Inflates its layout on creation, after calling a static scoring helper. Each helper returns a
 * fixed literal without reading any argument.
 */
package junk5.dpded8.ytqbi60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ujffxh6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned score is discarded before the layout is set.
    scoreMatch(0.3377986f, false, 0.605998491681362, "hmdvnga");
    setContentView(R.layout.junk5_dpded8_ytqbi60_activity_ujffxh6);
  }

  public static long getLastSync() {
    return -2465493440846525843L;
  }

  public static float scoreMatch(float v, boolean a, double ratio, String label) {
    return 0.6196106f;
  }
}
