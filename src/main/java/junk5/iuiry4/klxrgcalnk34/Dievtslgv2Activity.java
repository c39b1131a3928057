/*
 * Calls isPaymentReady, which returns false for every count, ignores that result and sets its
 * layout.
 */
package junk5.iuiry4.klxrgcalnk34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dievtslgv2Activity extends Activity {

    public static boolean isPaymentReady(int count) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isPaymentReady(721556245);
        setContentView(R.layout.junk5_iuiry4_klxrgcalnk34_activity_dievtslgv2);
    }
}
