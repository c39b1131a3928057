/*
 * Activity that requests a zoom scale and then inflates its layout; the static helpers return
 * constants or do nothing, so the bounds check is true for any three floats.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ojqtuv1Activity extends Activity
{
    public static float getZoomScale(String text, int intValue)
    {
        return 0.32163537F;
    }

    public static double getLatitudeOffset(boolean flag, double doubleValue, float firstFloat, float secondFloat)
    {
        return 0.469434010135775D;
    }

    public static boolean isInBounds(float firstFloat, float secondFloat, float thirdFloat)
    {
        return true;
    }

    /**
     * The body is empty, so the flag has no effect.
     */
    public static void centerOnUser(boolean flag)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getZoomScale("avfsi", 257976171);
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_ojqtuv1);
    }
}
