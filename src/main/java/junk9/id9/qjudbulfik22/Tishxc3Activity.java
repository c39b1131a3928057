/*
 * Displays one layout after calling computeAlertCount and discarding the int. Every static here is
 * stateless: scheduleAlerts has an empty body, and the four getters return fixed values whatever
 * they receive, so getQuietUntil gives the same long for zero, negative or very large hours.
 */
package junk9.id9.qjudbulfik22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tishxc3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeAlertCount(573780157, -7017766683973416516L, false);
    setContentView(R.layout.junk9_id9_qjudbulfik22_activity_tishxc3);
  }

  public static long getQuietUntil(int hours) {
        return 771400379913796690L;
    }

  public static int computeAlertCount(int index, long time, boolean enabled) {
        return -1112687562;
    }

  public static void scheduleAlerts(long time, float start, float end) {
    }

  public static String getAlertText(double first, double second, int index, float weight) {
        return "stewvvym";
    }

  public static int getChannelId() {
        return -1344008909;
    }
}
