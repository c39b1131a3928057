/*
 * Activity that calls getAlias and drops the result before setting its layout; both helpers return
 * constants.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AliasActivity extends Activity {
    public static boolean isExpanded(float threshold, boolean level, float limit) {
        return true;
    }

    /**
     * Never reads score, so a null argument gives the same string.
     */
    public static String getAlias(String score) {
        return ("gap");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlias("bubqivqkh");
        setContentView(R.layout.junk1_eh4_pxgmppymojt49_activity_roocxnmat5);
    }
}
