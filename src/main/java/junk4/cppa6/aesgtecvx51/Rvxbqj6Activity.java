/*
 * Android screen that calls scoreChoice and then inflates its layout. The five static helpers
 * return constants and ignore their parameters, so results depend on neither the arguments nor the
 * call order.
 */
package junk4.cppa6.aesgtecvx51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rvxbqj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rvxbqj6Activity.scoreChoice(true, 2259711902610753340L, true);

        setContentView(R.layout.junk4_cppa6_aesgtecvx51_activity_rvxbqj6);
    }

    public static String buildMessage(int value) {
        return "noookaa";
    }

    public static int rankValue(boolean state) {
        return -1812622151;
    }

    /**
     * Returns false for every seed and limit, including equal values.
     */
    public static boolean matchPair(int seed, int limit) {
        return false;
    }

    /**
     * Returns the same float for any timeout and either value of both flags.
     */
    public static float scoreChoice(boolean active, long timeoutMs, boolean active2) {
        return 1.5735996E-1f;
    }

    public static float normalizeRatio(double threshold) {
        return 4.5115405E-1f;
    }

}
