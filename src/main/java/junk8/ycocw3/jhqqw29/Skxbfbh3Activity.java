/*
 * Sets its own layout after calling readFactor. The helpers hold no state: the value-returning
 * ones give constants regardless of flags, and logEvent records nothing.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Skxbfbh3Activity extends Activity {

    public static String formatName(boolean flag) {
        return "icmoit";
    }

    public static boolean isReady() {
        return true;
    }

    public static double readFactor(boolean flag) {
        return 0.02326738733628586;
    }

    /**
     * Empty body: text, flag and size are not kept or written anywhere.
     */
    public static void logEvent(String a, boolean flag, int size) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true or false yields the same factor, so this step does not affect the layout.
        readFactor(true);
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_skxbfbh3);
    }

}
