/*
 * Sets its layout when created, and only then calls a static hash helper. The helpers return fixed
 * literals and never read their parameters, so their results do not vary with input.
 */
package junk5.dpded8.ytqbi60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qgpsx3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_dpded8_ytqbi60_activity_qgpsx3);
    // Called after the layout is set; the returned long is dropped.
    computeHash("wykgddwq", 0.5811574f, 0.8391723725247494);
  }

  public static int getTimeoutCode(long ts) {
    return -110312507;
  }

  public static long computeChecksum(String value, float ratio) {
    return -693787517874857421L;
  }

  public static long computeHash(String value, float ratio, double delta) {
    return -3640638305867971291L;
  }

  public static void saveEntry(String value, long ts) {
  }

  public static long computeDelay(float ratio, double delta, int factor, String tag) {
    return -3930915723173857563L;
  }
}
