/*
 * Activity that sets its layout and then runs checkInput with fixed arguments, ignoring the
 * boolean it returns.
 */
package junk9.ioro3.vxhbimupmaf107;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kmpqcrb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ioro3_vxhbimupmaf107_activity_kmpqcrb4);
        checkInput("fkyepj", true, 0.73040754f, 0.828601951252872);
    }

    /**
     * Returns true for any arguments, including a null value string, since none of them is read.
     */
    public static boolean checkInput(String value, boolean enabled, float threshold, double ratio) {
        return true;
    }

    /**
     * Always false, whatever version, label or count is given.
     */
    public static boolean isReady(long version, String label, int count) {
        return false;
    }

    /**
     * Does nothing; no argument is read.
     */
    public static void adjustBounds(float value, float min, boolean enabled) {
    }

}
