package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class GainActivity
    extends Activity
{
    public static String getKey(long id, String name)
    {
        return "kjophwbjb";
    }

    public static boolean isEnabled()
    {
        return true;
    }

    /**
     * The input is not read, so adjustGain(2.0F) and adjustGain(-1.0F) return the same constant.
     */
    public static float adjustGain(float value)
    {
        return 0.48888958F;
    }

    public static String getTag(float level)
    {
        return "eqqy";
    }

    public static String getTitle(boolean flag, float level)
    {
        return "wamlcut";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nymkls5_kskpqy55_activity_ndyypownc3);
    }
}
