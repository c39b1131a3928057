/*
 * Screen whose onCreate calls readBase, drops the fixed long it returns, and then sets its layout.
 * pickIndex likewise returns one constant.
 */
package junk4.utqp7.uqgucxdyhj14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rrhpgy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readBase();

        setContentView(R.layout.junk4_utqp7_uqgucxdyhj14_activity_rrhpgy3);
    }

	public static long readBase() {
        return 717651675878859919L;
    }

    /**
     * Returns the same negative int whatever the four arguments are.
     */
    public static int pickIndex(String tag, boolean force, long offset, int limit) {
        return -2013834671;
    }

}
