/*
 * Activity that submits feedback and then inflates its layout; the submit helper has an empty body
 * and the others return fixed values, so nothing is stored or sent.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xwxom7Activity extends Activity
{
    public static int getFeedbackLimit()
    {
        return 1042809050;
    }

    public static int scoreSentiment(float floatValue, boolean flag, String firstText, String secondText)
    {
        return 447519445;
    }

    public static void submitFeedback(String text, float firstFloat, long longValue, float secondFloat)
    {
    }

    /**
     * Reports false whatever flag is passed in.
     */
    public static boolean isAnonymous(boolean flag)
    {
        return false;
    }

    /**
     * Returns one fixed double; none of the four arguments feeds into it.
     */
    public static double estimateResponseTime(long firstLong, String text, long secondLong, int intValue)
    {
        return 0.07484716836447125D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        submitFeedback("kwuqfokmd", 0.9108438F, -1857991145420487595L, 0.8278417F);
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_xwxom7);
    }
}
