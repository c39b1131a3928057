/*
 * Shows one layout: onCreate sets the content view, then calls totalPrice with literal arguments
 * and drops the result. totalPrice reads none of its four parameters and always returns the same
 * float.
 */
package junk1.udhlvc5.qanrwaichrgfnk92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wrhwfmbll3Activity extends Activity {
    public static float totalPrice(String code, boolean taxed, boolean discounted, String currency) {
        return 0.5207633F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_udhlvc5_qanrwaichrgfnk92_activity_wrhwfmbll3);
        totalPrice("oepgp", false, true, "laoemsbxm");
    }
}
