/*
 * Shows one fixed layout when created. accumulateTotal, called beforehand, ignores level and base
 * and always returns one constant, so it cannot alter what is displayed.
 */
package junk6.mq3.vpbkgouxuqipg98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jmarpx2Activity extends Activity {
    public static long accumulateTotal(int level, float base) {
        return 5564615798615742696L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(-1563860473, 0.17943645F);
        setContentView(R.layout.junk6_mq3_vpbkgouxuqipg98_activity_jmarpx2);
    }
}
