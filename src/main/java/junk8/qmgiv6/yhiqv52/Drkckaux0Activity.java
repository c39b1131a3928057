/*
 * An Android screen that formats one fixed amount on creation and then inflates its layout; the
 * static string helpers return constants.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Drkckaux0Activity extends Activity {

    public static String formatAmount(double val) {
        return "twnive";
    }

    public static String getDefaultName() {
        return "mnhq";
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clearCache() {
    }

    public static String buildMessage(String message, double delay, boolean ok) {
        return "hnl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.3377477708375508);
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_drkckaux0);
    }
}
