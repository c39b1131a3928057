/*
 * Android screen that calls validateInput before inflating its layout. All four static helpers
 * return fixed values that do not depend on their inputs.
 */
package junk4.cppa6.aesgtecvx51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ngtscls1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ngtscls1Activity.validateInput(true, "eakrj", -2010170790, false);

        setContentView(R.layout.junk4_cppa6_aesgtecvx51_activity_ngtscls1);
    }

    /**
     * Returns false for any combination of arguments, so no input ever yields true.
     */
    public static boolean validateInput(boolean active, String value, int delta, boolean state) {
        return false;
    }

    /**
     * Returns true at once. timeoutMs is not read, so no waiting happens.
     */
    public static boolean isReady(int delta, long timeoutMs) {
        return true;
    }

    public static int countPending() {
        return 665297409;
    }

    public static String describeState() {
        return "shhutegbp";
    }

}
