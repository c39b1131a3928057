/*
 * Activity that calls factorFor and then shows its layout; factorFor returns one fixed float.
 */
package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ubdmvumg10Activity extends Activity {
    /**
     * The result is the same for all four combinations of flag and result, and for any limit.
     */
    public static float factorFor(float limit, boolean flag, boolean result) {
        return 0.14099336f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        factorFor(0.51551586f,false,true);
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_ubdmvumg10);
    }
}
