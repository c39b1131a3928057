/*
 * Calls sendReport, whose empty body ignores both strings, and then inflates its layout.
 */
package junk5.iuiry4.klxrgcalnk34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xqekapgu0Activity extends Activity {

    public static void sendReport(String version, String borderSize) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		sendReport("qbngfr", "yimg");
        setContentView(R.layout.junk5_iuiry4_klxrgcalnk34_activity_xqekapgu0);
    }
}
