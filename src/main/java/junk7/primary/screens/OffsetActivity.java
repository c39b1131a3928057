package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OffsetActivity
    extends Activity
{
    public static float getScore(boolean flag)
    {
        return 0.57666427F;
    }

    public static float getRatio(double value, boolean flag, double limit)
    {
        return 0.596881F;
    }

    public static int getCount()
    {
        return -1496652760;
    }

    /**
     * Neither argument is used and nothing is stored, so a call has no side effect.
     */
    public static void applyOffset(float offset, double delta)
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyOffset(0.39771438F, 0.6299836288571655);
        setContentView(R.layout.junk7_nymkls5_kskpqy55_activity_hucnbehnc0);
    }
}
