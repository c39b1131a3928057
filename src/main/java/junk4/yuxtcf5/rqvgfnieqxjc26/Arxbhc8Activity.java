/*
 * Screen that sets its layout and then calls checkPattern, whose boolean result is dropped.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Arxbhc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_arxbhc8);

        checkPattern(0.5512554F, true, 0.6520519F, "umwkqeeijb");
    }

	/**
	 * Returns true for every combination of arguments; text is not matched against anything.
	 */
	public static boolean checkPattern(float attempt, boolean status, float max, String text) {
        return true;
    }

    /**
     * The body is empty, and max is ignored.
     */
    public static void logMark(long max) {
    }

}
