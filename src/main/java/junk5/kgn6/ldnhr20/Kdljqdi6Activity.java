/*
 * Activity that reads a relevance value and then inflates its layout; five static helpers each
 * return one literal, take no input into account and share no state, so their call order has no
 * effect.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kdljqdi6Activity extends Activity
{
    public static String buildQuery(float firstFloat, float secondFloat)
    {
        return "qctlkr";
    }

    public static double scoreMatch(long longValue, int intValue, double doubleValue)
    {
        return 0.3175180359394113D;
    }

    public static float getRelevance()
    {
        return 0.82744473F;
    }

    public static double weightTerm(String text, boolean flag)
    {
        return 0.8724013374576959D;
    }

    public static int rankResults(long longValue, String text)
    {
        return -423814430;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Only this helper runs during creation, and its value does not reach the layout.
        getRelevance();
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_kdljqdi6);
    }
}
