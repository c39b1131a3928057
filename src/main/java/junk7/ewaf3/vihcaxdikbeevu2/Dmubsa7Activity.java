/*
 * Calls applyLevel and then inflates one layout. applyLevel has an empty body, so the index and
 * flags passed to it have no effect.
 */
package junk7.ewaf3.vihcaxdikbeevu2;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dmubsa7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLevel(-1366200704, true, true);
        setContentView(R.layout.junk7_ewaf3_vihcaxdikbeevu2_activity_dmubsa7);
    }
    
    public static void applyLevel(int index, boolean power, boolean dryRun) {
    }
}
