package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SpeedActivity
    extends Activity
{
    /**
     * count and id are not read, so the bias never changes.
     */
    public static float computeBias(int count, long id)
    {
        return 0.87962776F;
    }

    /**
     * Returns the same string for any pair of floats.
     */
    public static String getMode(float first, float second)
    {
        return "fwcgbw";
    }

    /**
     * Takes no input and always yields one fixed double.
     */
    public static double getRange()
    {
        return 0.9584029635525195;
    }

    public static double computeSpeed(long id, float level)
    {
        return 0.1216561286506842;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeSpeed(-5396922081594882460L, 0.12345064F);
        setContentView(R.layout.junk7_oad7_jxifi54_activity_utcfr3);
    }
}
