/*
 * Screen that only sets its layout in onCreate.
 */
package junk4.wnd8.gsrjumkmmvokdg13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kjtalfy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_wnd8_gsrjumkmmvokdg13_activity_kjtalfy2);
    }

	/**
	 * Returns one fixed int for any arguments; a null code is accepted because it is never read.
	 */
	public static int pickSeed(String code, boolean skip, long curve, long capacity) {
        return 1777107689;
    }

}
