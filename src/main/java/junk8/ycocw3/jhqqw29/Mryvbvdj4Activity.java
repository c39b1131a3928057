/*
 * Sets its own layout on creation and then calls computeRatio, whose result is a constant that
 * ignores every argument.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mryvbvdj4Activity extends Activity {

    public static double computeRatio(long seed, double a, boolean flag, long delta) {
        return 0.34742335058016627;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_mryvbvdj4);
        // Neither seed, ratio, flag nor delta is read, so extreme long values cannot overflow
        // anything.
        computeRatio(8864856350448897621L, 0.1337767972291275, true, -8884493844960808371L);
    }

}
