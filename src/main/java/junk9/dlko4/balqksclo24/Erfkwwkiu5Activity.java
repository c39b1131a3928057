/*
 * Displays one fixed layout. Before that, onCreate calls computeSeed and discards its result.
 * Every static helper here returns a hard-coded constant whatever its arguments are, so nothing is
 * stored or shared, and the helpers can be called in any order.
 */
package junk9.dlko4.balqksclo24;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Erfkwwkiu5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeSeed(1423908608);
    setContentView(R.layout.junk9_dlko4_balqksclo24_activity_erfkwwkiu5);
  }

  public static long getDelay(boolean enabled) {
        return -2204844806898298689L;
    }

  public static boolean isActive(boolean enabled) {
        return true;
    }

  public static String getTitle(boolean enabled, long start, long end, float scale) {
        return "xmiayqugkx";
    }

  public static int computeSeed(int base) {
        return 1946917798;
    }
}
