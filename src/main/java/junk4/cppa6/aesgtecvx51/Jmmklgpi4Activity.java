/*
 * Android screen that calls blendAlpha before setting its layout. The three static helpers each
 * return a constant and read no parameter.
 */
package junk4.cppa6.aesgtecvx51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jmmklgpi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Jmmklgpi4Activity.blendAlpha(true, 7.724458646169509E-1, 4.0145317046304074E-1, -1343786800);

        setContentView(R.layout.junk4_cppa6_aesgtecvx51_activity_jmmklgpi4);
    }

    public static long computeTicks(int seed) {
        return -1953493588568542876L;
    }

    /**
     * Returns the same long for any suffix, including null or empty, because the string is never
     * parsed.
     */
    public static long parseStamp(String suffix) {
        return -6456350193973050518L;
    }

    public static float blendAlpha(boolean active, double level, double scale, int index) {
        return 5.876082E-1f;
    }

}
