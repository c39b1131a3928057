/*
 * Creates a screen that calls notifyUser and then inflates its layout; onCreate does not call
 * interpolate.
 */
package junk3.qbu1.cffgnie40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nktqf8Activity extends Activity {


    /**
     * Empty body, so no notification is shown and the title, amount and message are not read.
     */
    public static void notifyUser(java.lang.String title, double amount, java.lang.String message) {}

    public static float interpolate(double start, double end) {
        return 0.67316866F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
notifyUser("lakukx", 0.6132887633485792, "qewdjomb");
        setContentView(R.layout.junk3_qbu1_cffgnie40_activity_nktqf8);
    }
}
