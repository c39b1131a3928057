package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SpanActivity
    extends Activity
{
    public static float computeSpan(double span, String name)
    {
        return 0.818134F;
    }

    /**
     * name is never dereferenced, so the method returns false even for null.
     */
    public static boolean isBlank(String name)
    {
        return false;
    }

    /**
     * Returns one fixed double for any flag, id, ratio or count.
     */
    public static double computeFactor(boolean flag, long id, double ratio, int count)
    {
        return 0.7284387724261563;
    }

    /**
     * Returns the same constant regardless of id, flags or level.
     */
    public static double computeMargin(long id, boolean flag, float level, boolean second)
    {
        return 0.31055111091059107;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeSpan(0.41133913790962917, "kqqxhkqb");
        setContentView(R.layout.junk7_oad7_jxifi54_activity_daupkgrf1);
    }
}
