/*
 * Screen that only sets its layout in onCreate. Each of its three static helpers returns a fixed
 * value whatever arguments it is given.
 */
package junk4.utqp7.uqgucxdyhj14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jdnucdq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_utqp7_uqgucxdyhj14_activity_jdnucdq0);
    }

	/**
	 * Returns true for any force and tag, null included, since neither is read.
	 */
	public static boolean checkFlag(boolean force, String tag) {
        return true;
    }

    public static double measureWeight(boolean compact, String source) {
        return 0.016540205071111425;
    }

    public static String readTag() {
        return "rhkl";
    }

}
