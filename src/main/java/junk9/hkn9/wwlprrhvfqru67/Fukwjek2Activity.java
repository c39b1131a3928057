/*
 * Shows a single layout; onCreate invokes getOffset first and ignores the long it returns.
 * getOffset, getLimit and getFactor are pure statics returning fixed constants, so the weight,
 * index, time and flag arguments never influence their output.
 */
package junk9.hkn9.wwlprrhvfqru67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fukwjek2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getOffset(0.59303594F, -1433335353);
    setContentView(R.layout.junk9_hkn9_wwlprrhvfqru67_activity_fukwjek2);
  }

  public static long getOffset(float weight, int index) {
        return -6543461456479201316L;
    }

  public static double getLimit(float weight, long time) {
        return 0.6506338550962927;
    }

  public static double getFactor(int start, boolean enabled, int end, float weight) {
        return 0.566213521854874;
    }
}
