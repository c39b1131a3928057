/*
 * Calls currentCount once, dropping its value, then inflates a fixed layout. Each static helper
 * returns a constant that does not depend on its input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		currentCount();
        setContentView(R.layout.junk2_filler_screens_activity_count);
    }

    /**
     * Returns true for any pair, including null or empty strings, since neither argument is read.
     */
    public static boolean matchesPair(String position, String element) {
        return true;
    }

    public static int currentCount() {
        return 948520924;
    }

    public static boolean isFlagged(boolean revision) {
        return true;
    }

    public static String describeValue(double segment) {
        return "cjdcsodyyx";
    }
}
