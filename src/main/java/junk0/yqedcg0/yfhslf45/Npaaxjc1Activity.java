/*
 * Calls adjustGain before inflating its layout and discards the float it returns. adjustGain
 * yields one constant for any base and backoff.
 */
package junk0.yqedcg0.yfhslf45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Npaaxjc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustGain(-7276965202432905209L, 0.79253435F);
        setContentView(R.layout.junk0_yqedcg0_yfhslf45_activity_npaaxjc1);
    }

    public static float adjustGain(long base, float backoff) {
        return 0.11742866F;
    }

}
