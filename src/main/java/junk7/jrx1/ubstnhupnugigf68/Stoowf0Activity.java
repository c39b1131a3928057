/*
 * Shows a fixed layout; onCreate first calls a buffer-clearing helper whose empty body leaves
 * nothing cleared or reset.
 */
package junk7.jrx1.ubstnhupnugigf68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Stoowf0Activity extends Activity {  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    clearBuffer();
    
    setContentView(R.layout.junk7_jrx1_ubstnhupnugigf68_activity_stoowf0);
  }
  public static void clearBuffer() {}
}
