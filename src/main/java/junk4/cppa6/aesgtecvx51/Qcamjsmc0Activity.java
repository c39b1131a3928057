/*
 * Android screen that calls headerTitle before inflating its layout. Each static helper returns a
 * literal and takes no input.
 */
package junk4.cppa6.aesgtecvx51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qcamjsmc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Qcamjsmc0Activity.headerTitle();

        setContentView(R.layout.junk4_cppa6_aesgtecvx51_activity_qcamjsmc0);
    }

    public static long readOffset() {
        return -6917885514268852666L;
    }

    /**
     * Returns a fixed string. onCreate calls it but keeps no reference to the result.
     */
    public static String headerTitle() {
        return "mtejb";
    }

    public static long lastTimestamp() {
        return -1115505597414758665L;
    }

}
