/*
 * Activity that calls buildCaption before setting its layout; both helpers ignore their arguments.
 */
package junk1.ph5.gdwtacmakwxk61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sxmdqxvuu2Activity extends  Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(0.5463476316566674, 0.60635304F);

        setContentView(R.layout.junk1_ph5_gdwtacmakwxk61_activity_sxmdqxvuu2);
    }

    /**
     * Returns the same literal for any pad or mult.
     */
    public static String buildCaption(double pad, float mult) {
        return "pvqyb";
    }

    /**
     * Empty body; gain has no effect.
     */
    public static void clearBuffer(int gain) {
    }
}
