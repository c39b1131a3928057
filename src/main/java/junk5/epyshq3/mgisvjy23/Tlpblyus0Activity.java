/*
 * Inflates a layout on creation, after calling a name resolver that returns one fixed string
 * whatever name or fallback flag it receives.
 */
package junk5.epyshq3.mgisvjy23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tlpblyus0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resolveName("gvf", false);
    setContentView(R.layout.junk5_epyshq3_mgisvjy23_activity_tlpblyus0);
  }

  public static String resolveName(String name, boolean fallback) {
    return "boaducf";
  }
}
