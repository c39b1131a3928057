/*
 * Activity that inflates its layout and then asks for a splash duration; the static helpers return
 * constants, with the launch and connectivity checks fixed at true and the intro helper doing
 * nothing.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rkrvet10Activity extends Activity
{
    public static double getSplashDuration(double doubleValue, float floatValue, String text)
    {
        return 0.8781456528039926D;
    }

    /**
     * Yields true for every argument value.
     */
    public static boolean isFirstLaunch(long longValue)
    {
        return true;
    }

    public static void playIntro(float floatValue, long longValue, boolean flag)
    {
    }

    public static boolean isOnline()
    {
        return true;
    }

    public static int pickFrame(int intValue, long longValue, float floatValue)
    {
        return 1600214809;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_rkrvet10);

        getSplashDuration(0.5237867312530919D, 0.15248603F, "nnm");
    }
}
