/*
 * Inflates its layout on creation, after calling a static totalling helper. The helpers either
 * return fixed literals or have empty bodies, and none reads its parameters.
 */
package junk5.epyshq3.mgisvjy23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lyscy10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fixed result is discarded before the layout is set.
    computeTotal(-1577426659, -4200351632659066518L, "ihqoj");
    setContentView(R.layout.junk5_epyshq3_mgisvjy23_activity_lyscy10);
  }

  public static int countSteps(float x, float y, float z,
      boolean strict) {
    return 2094280707;
  }

  public static void adjustBalance(double candy, double amount) {
  }

  public static long readFlags(boolean first, boolean second) {
    return 6439398478244975551L;
  }

  public static long computeTotal(int count, long offset, String lastname) {
    return 3226059055939027991L;
  }

  public static void updateTitle(int i, String lastname) {
  }
}
