/*
 * Activity that fetches a pause factor and then inflates its layout; five static helpers each
 * return one literal, read none of their arguments and keep no state between calls.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qftfaluv2Activity extends Activity
{
    public static float getIntervalSeconds(boolean flag, int intValue, float floatValue)
    {
        return 0.24836785F;
    }

    public static double getPauseFactor(int intValue, float floatValue)
    {
        return 0.5180150885296816D;
    }

    /**
     * Returns the same int for any double, int or flag.
     */
    public static int getTickCount(double doubleValue, int intValue, boolean flag)
    {
        return 1562504746;
    }

    public static float getLapTime(long longValue, double doubleValue, int intValue, String text)
    {
        return 0.08010465F;
    }

    /**
     * Gives a fixed ratio; the two longs and the text are not combined.
     */
    public static double getElapsedRatio(long firstLong, String text, long secondLong)
    {
        return 0.9018046780011413D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getPauseFactor(-1344141632, 0.8197192F);
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_qftfaluv2);
    }
}
