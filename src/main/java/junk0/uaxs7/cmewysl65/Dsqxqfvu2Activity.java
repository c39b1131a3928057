/*
 * Sets its layout and nothing more on creation; the static helpers are not called from onCreate
 * and return fixed values.
 */
package junk0.uaxs7.cmewysl65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dsqxqfvu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uaxs7_cmewysl65_activity_dsqxqfvu2);
    }

    /**
     * Same negative count whether closed is true or false.
     */
    public static int countRows(boolean closed) {
        return -1488397752;
    }

    public static double readBalance() {
        return 0.2845332036785556;
    }

}
