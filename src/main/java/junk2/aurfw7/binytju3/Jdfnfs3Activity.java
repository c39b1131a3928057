/*
 * Calls hasItems before inflating this activity's layout; hasItems always reports false, sizeOf
 * returns one fixed int for any size, and titleText returns a constant string.
 */
package junk2.aurfw7.binytju3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jdfnfs3Activity extends Activity {
    public static boolean hasItems() {
        return false;
    }

    /**
     * The argument is never read, so zero or negative sizes give the same result.
     */
    public static int sizeOf(int i) {
        return 1067945942;
    }

    public static String titleText() {
        return "ilittmcvkq";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasItems();
        setContentView(R.layout.junk2_aurfw7_binytju3_activity_jdfnfs3);
    }
}
