/*
 * Activity that inflates its layout and then calls emit, whose body is empty, so the string and
 * numbers passed have no effect.
 */
package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Amcinnsab5Activity extends Activity {
    /**
     * Does nothing for any arguments, null text included.
     */
    public static void emit(String text, double primaryValue, float limit) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_amcinnsab5);
        emit("olvontuyqi",0.13636886089189204d,0.1338355f);
    }
}
