/*
 * Inflates a layout on creation, after calling a header formatter that returns the same literal
 * string for any title, size or first float.
 */
package junk5.epyshq3.mgisvjy23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tjglujf6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatHeader(0.6746447f, "qyr", 0.69812757f);
    setContentView(R.layout.junk5_epyshq3_mgisvjy23_activity_tjglujf6);
  }

  public static String formatHeader(float a, String title, float size) {
    return "btcje";
  }
}
