package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FactorActivity
    extends Activity
{
    public static float getFactor(boolean flag, boolean second, String name, int count)
    {
        return 0.5397586F;
    }

    public static double computeYield(boolean flag, float level, String name, String label)
    {
        return 0.2190676078892515;
    }

    /**
     * Returns the same int for any value, count, id or flag.
     */
    public static int getLevel(double value, int count, long id, boolean flag)
    {
        return 958693125;
    }

    /**
     * Returns one fixed double regardless of id, ratio or count.
     */
    public static double computeShare(long id, double ratio, int count)
    {
        return 0.4959766425062563;
    }

    /**
     * Always false, because the three doubles are never compared.
     */
    public static boolean isStable(double first, double second, double third)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getFactor(false, true, "viansgh", -45338831);
        setContentView(R.layout.junk7_oad7_jxifi54_activity_npqnqjok6);
    }
}
