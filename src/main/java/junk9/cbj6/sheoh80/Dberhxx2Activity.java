/*
 * Calls applyOffset, whose body is empty, then inflates its own layout; no value passed along
 * changes the screen.
 */
package junk9.cbj6.sheoh80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dberhxx2Activity extends Activity {

    /**
     * Empty body: the threshold is neither stored nor checked, so any double, even NaN, is
     * accepted.
     */
    public static void applyOffset(double threshold) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.5377967806640669);
        setContentView(R.layout.junk9_cbj6_sheoh80_activity_dberhxx2);
    }

}
