/*
 * Activity that counts photos and then inflates its layout; the four static helpers return
 * literals that do not depend on input, so the scale, zoom, pan and count values stay the same
 * across calls.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ipftqfuim6Activity extends Activity
{
    public static double getThumbnailScale()
    {
        return 0.9704457370029637D;
    }

    public static double getZoomLevel(long firstLong, long secondLong, String text)
    {
        return 0.314212514277041D;
    }

    public static double getPanOffset(int intValue, double doubleValue)
    {
        return 0.567320153492233D;
    }

    /**
     * Returns the same long whatever texts, flag or int it receives, including null texts.
     */
    public static long countPhotos(String firstText, boolean flag, String secondText, int intValue)
    {
        return 9055101387139101914L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        countPhotos("iecifk", false, "icbh", 948848502);
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_ipftqfuim6);
    }
}
