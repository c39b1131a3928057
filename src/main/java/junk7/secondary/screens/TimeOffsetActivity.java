package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TimeOffsetActivity
    extends Activity
{
    public static long getOffset()
    {
        return 6339104549515631340L;
    }

    /**
     * The class holds no state, so there is nothing for this method to clear.
     */
    public static void reset()
    {

    }

    /**
     * Always false, because the flag is never checked.
     */
    public static boolean isRunning(boolean flag)
    {
        return false;
    }

    public static String getSummary(float level, String name, double ratio, String label)
    {
        return "msbbrytdj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk7_oad7_jxifi54_activity_evhrurogr4);
    }
}
