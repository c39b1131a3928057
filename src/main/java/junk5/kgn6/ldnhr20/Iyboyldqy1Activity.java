/*
 * Activity that calls a weighting helper before inflating its layout; the three static helpers
 * return fixed numbers and read no arguments, so no computed value reaches the screen.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iyboyldqy1Activity extends Activity
{
    public static double averageWeight(int firstInt, int secondInt, long longValue, float floatValue)
    {
        return 0.41536226594281744D;
    }

    public static long countItems(float floatValue, String text, boolean flag)
    {
        return 3116366581339964270L;
    }

    public static long latestTimestamp()
    {
        return -2197869094503331837L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Android requires the superclass onCreate to run before other setup; skipping it throws
        // at runtime.
        super.onCreate(savedInstanceState);
        averageWeight(-1703195309, -548599772, -4791914032666471127L, 0.5568407F);
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_iyboyldqy1);
    }
}
