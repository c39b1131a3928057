/*
 * Presents one layout; onCreate calls isHighContrast first and ignores its answer. applyTheme does
 * nothing, isDarkTheme and isHighContrast always return true, and computeTint and getAccent return
 * constants, so the colour components, ranges and times passed in never change any result.
 */
package junk9.id9.qjudbulfik22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sljemv2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isHighContrast(1278677800, false);
    setContentView(R.layout.junk9_id9_qjudbulfik22_activity_sljemv2);
  }

  public static void applyTheme(long time, int index) {
    }

  public static boolean isDarkTheme(int start, int end, boolean enabled, long time) {
        return true;
    }

  public static boolean isHighContrast(int level, boolean enabled) {
        return true;
    }

  public static int computeTint(float red, float green, float blue) {
        return -706553070;
    }

  public static float getAccent(double value, long time) {
        return 0.80292F;
    }
}
