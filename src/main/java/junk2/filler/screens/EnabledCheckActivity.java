/*
 * Calls isEnabled during creation without using the answer, then sets the layout. The static
 * checks return fixed results and read no arguments or shared state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EnabledCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		isEnabled();
        setContentView(R.layout.junk2_filler_screens_activity_enabled_check);
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Accepts every input, including a null range, because no argument is examined.
     */
    public static boolean validateInput(float element, String range, boolean flag) {
        return true;
    }

    public static double computeRatio(String speed, boolean text, long flag, int factor) {
        return 0.06239774756875649;
    }

    public static boolean checkThreshold(long element, double count, int factor) {
        return false;
    }
}
