/*
 * Shows a single layout after calling getRating, which returns 0.02322483F for any pair of
 * strings, null included, and whose result is discarded.
 */
package junk9.hkn9.wwlprrhvfqru67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mhyoj8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRating("tlmcrcadr", "nwy");
    setContentView(R.layout.junk9_hkn9_wwlprrhvfqru67_activity_mhyoj8);
  }

  public static float getRating(String first, String second) {
        return 0.02322483F;
    }
}
