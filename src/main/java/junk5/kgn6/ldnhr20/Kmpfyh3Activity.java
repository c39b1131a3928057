/*
 * Activity that fetches an avatar id and then inflates its layout; the static helpers either
 * return a fixed literal or have an empty body, so the saving and tinting calls change no state.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kmpfyh3Activity extends Activity
{
    public static float parseRating(double doubleValue, String text)
    {
        return 0.48613417F;
    }

    public static void saveBio(String firstText, boolean flag, String secondText)
    {
    }

    /**
     * Gives the same text for every id passed.
     */
    public static String getDisplayName(long longValue)
    {
        return "vkvvtbvku";
    }

    public static int getAvatarId()
    {
        return -976310321;
    }

    public static void applyTint(float floatValue, int intValue)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getAvatarId();
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_kmpfyh3);
    }
}
