/*
 * Inflates its layout, then calls checkBounds and discards the boolean it returns.
 */
package junk0.uaxs7.cmewysl65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pbiymsd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uaxs7_cmewysl65_activity_pbiymsd5);
        checkBounds(true, 0.5233168801648612, 0.0339997089246632, 0.7673146466696686);
    }

    /**
     * Always false, even when value lies between lower and upper, since none of the parameters are
     * read.
     */
    public static boolean checkBounds(boolean enabled, double lower, double upper, double value) {
        return false;
    }

}
