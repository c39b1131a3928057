/*
 * Presents one layout screen: onCreate first calls applyOffsets, whose body is empty, then sets
 * the content view. The other helpers are stateless statics that return constants and ignore their
 * arguments; for example, getAlpha yields 0.5184366F for any index and value.
 */
package junk9.dlko4.balqksclo24;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oyhcxcuwj1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyOffsets(0.10083485F, -1697456333, 0.57186365F);
    setContentView(R.layout.junk9_dlko4_balqksclo24_activity_oyhcxcuwj1);
  }

  public static int computeCount(long time) {
        return 660889732;
    }

  public static float getWeight(boolean enabled, boolean visible, String label) {
        return 0.7334787F;
    }

  public static boolean isVisibleAt(double position) {
        return false;
    }

  public static void applyOffsets(float x, int index, float y) {
    }

  public static float getAlpha(int index, double value) {
        return 0.5184366F;
    }
}
