/*
 * Inflates its layout on creation and calls nothing else; of its five static helpers, two have
 * empty bodies and three return fixed literals, none reading arguments or keeping state.
 */
package junk4.yvjc6.myrgmoxgpcq12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for ryrdr1. */
public class Ryrdr1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvjc6_myrgmoxgpcq12_activity_ryrdr1);
    }

        public static void logEvent(double ratio, String name, long factor, long threshold) {
    }

    /**
     * Gives 580576701 for every name and flag, so distinct names do not get distinct values.
     */
    public static int hashKey(String name, boolean flag) {
        return 580576701;
    }

    public static void saveRecord(String filter, double factor, long limit, boolean strict) {
    }

    public static int getCount() {
        return -703869269;
    }

    public static String getSource() {
        return "audvtsxlxd";
    }
}
