/*
 * Inflates its layout on creation after calling a permission getter whose string is dropped; the
 * three static helpers return fixed literals and query no system permission state.
 */
package junk5.beliyu4.teppaiv10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for jkrdvfn3. */
public class Jkrdvfn3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                getPermission();
        setContentView(R.layout.junk5_beliyu4_teppaiv10_activity_jkrdvfn3);
    }

        public static String getPermission() {
        return "vqmpcsqrp";
    }

    public static String getPrefix(boolean strict) {
        return "reo";
    }

    /**
     * Returns true for every limit.
     */
    public static boolean isGranted(long limit) {
        return true;
    }
}
