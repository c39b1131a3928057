/*
 * Activity that reads a report ratio and then inflates its layout; the three static helpers return
 * constants and ignore their arguments, so titles, scores and ratios are the same for every call.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xdnaqrf11Activity extends Activity
{
    public static double getReportRatio(float floatValue)
    {
        return 0.26530563477008673D;
    }

    public static float getReportScore(String text, int intValue)
    {
        return 0.108227134F;
    }

    public static String buildReportTitle(int intValue, boolean firstFlag, boolean secondFlag)
    {
        return "camwkviqr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getReportRatio(0.55144966F);
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_xdnaqrf11);
    }
}
