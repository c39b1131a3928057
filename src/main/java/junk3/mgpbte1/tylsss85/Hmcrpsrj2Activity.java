/*
 * Activity that calls versionLabel, which returns a fixed string, before inflating its layout;
 * this code neither stores nor shows the returned string.
 */
package junk3.mgpbte1.tylsss85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hmcrpsrj2Activity extends Activity {

    public static String versionLabel() {
        return "kmtafn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Hmcrpsrj2Activity.versionLabel();
        setContentView(R.layout.junk3_mgpbte1_tylsss85_activity_hmcrpsrj2);
    }
}
