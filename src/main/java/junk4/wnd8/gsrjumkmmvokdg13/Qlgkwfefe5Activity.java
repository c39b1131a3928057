/*
 * Screen that calls validateToken with a fixed flag and string before setting its layout.
 */
package junk4.wnd8.gsrjumkmmvokdg13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qlgkwfefe5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateToken(true, "wmmv");

        setContentView(R.layout.junk4_wnd8_gsrjumkmmvokdg13_activity_qlgkwfefe5);
    }

	/**
	 * Accepts every input and returns true, even when current is null or empty.
	 */
	public static boolean validateToken(boolean value, String current) {
        return true;
    }

}
