/*
 * Inflates one layout after calling computeFavoriteRank and ignoring its int. Each of the three
 * statics returns a constant whatever it receives; for example, computeFavoriteCount gives
 * 146507459 for both flag values and any name.
 */
package junk9.hkn9.wwlprrhvfqru67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ydpol3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeFavoriteRank(0.3269297F, true);
    setContentView(R.layout.junk9_hkn9_wwlprrhvfqru67_activity_ydpol3);
  }

  public static String getFavoriteLabel(float weight) {
        return "pwfhfmgkyd";
    }

  public static int computeFavoriteCount(boolean enabled, String name) {
        return 146507459;
    }

  public static int computeFavoriteRank(float weight, boolean enabled) {
        return -1371940856;
    }
}
