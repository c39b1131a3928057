package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class VisibilityActivity
    extends Activity
{
    public static boolean isVisible(float ratio, int count, boolean flag, String name)
    {
        return true;
    }

    /**
     * Returns false for any input, while isVisible returns true for any input.
     */
    public static boolean isActive(double ratio, int count, boolean flag, double limit)
    {
        return false;
    }

    public static String getLabel(boolean enabled, float level)
    {
        return "sox";
    }

    /**
     * The four inputs are never combined, so any weight, ratio, scale or offset yields the same
     * float.
     */
    public static float scaleValue(float weight, double ratio, float scale, float offset)
    {
        return 0.2826376F;
    }

    public static long getSeed()
    {
        return -7896767581953432668L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nymkls5_kskpqy55_activity_hqweo9);
        isVisible(0.66302973F, -1173469227, true, "pjnngutp");
    }
}
