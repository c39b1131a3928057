/*
 * Screen that calls joinParts with two fixed strings and a bias before setting its layout.
 * joinParts returns a constant string and does not combine its inputs.
 */
package junk4.utqp7.uqgucxdyhj14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sedaoog2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        joinParts("aahyts", "bulrii", 0.3314548803552564);

        setContentView(R.layout.junk4_utqp7_uqgucxdyhj14_activity_sedaoog2);
    }

	/**
	 * A null left or right causes no exception, because neither argument is read.
	 */
	public static String joinParts(String left, String right, double bias) {
        return "vdbj";
    }

}
