/*
 * Inflates one layout. The getHint call before it returns the same fixed string for any input, and
 * its result is thrown away.
 */
package junk9.dlko4.balqksclo24;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gdmwaaf2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getHint(0.16228642399569548);
    setContentView(R.layout.junk9_dlko4_balqksclo24_activity_gdmwaaf2);
  }

  public static String getHint(double value) {
        return "lrnq";
    }
}
