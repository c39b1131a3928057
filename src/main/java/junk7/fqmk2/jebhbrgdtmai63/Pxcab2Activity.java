/*
 * Calls checkThreshold with literal arguments, ignores its result, then shows a fixed layout.
 */
package junk7.fqmk2.jebhbrgdtmai63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pxcab2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkThreshold(-168948620, 247187860198784826L, 0.3953505350975811);

        setContentView(R.layout.junk7_fqmk2_jebhbrgdtmai63_activity_pxcab2);
    }

    /**
     * Returns true without comparing index, stamp or ratio, so every input passes.
     */
    public static boolean checkThreshold(int index, long stamp, double ratio) {
        return true;
    }
}
