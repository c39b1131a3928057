package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HintActivity
    extends Activity
{
    /**
     * All four arguments are ignored, so every call yields the same string.
     */
    public static String getHint(int count, float level, boolean flag, boolean second)
    {
        return "fqgjbkbq";
    }

    /**
     * The body is empty, so nothing is sent or stored for any id or pair of doubles.
     */
    public static void sendPulse(long id, double first, double second)
    {

    }

    public static double computeScale(String name, int count)
    {
        return 0.8345999211731375;
    }

    /**
     * Always true, whatever value or flag is passed.
     */
    public static boolean isAccepted(double value, boolean flag)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getHint(-207884832, 0.66159445F, false, false);
        setContentView(R.layout.junk7_oad7_jxifi54_activity_rptxcna2);
    }
}
