package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BucketActivity
    extends Activity
{
    public static int getSlot(long id, float level, double ratio)
    {
        return -369573887;
    }

    public static boolean isMatch(String name, int count)
    {
        return true;
    }

    /**
     * value and count are not read, so getBucket(0.0, 0) and getBucket(0.9, 5) give the same int
     * and no range is applied.
     */
    public static int getBucket(double value, int count)
    {
        return 1053174226;
    }

    /**
     * Returns the same long for any id, either double or the flag.
     */
    public static long computeTimeout(long id, double first, double second, boolean flag)
    {
        return 8098899974693407156L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getBucket(0.8179073463375098, 1107683145);
        setContentView(R.layout.junk7_oad7_jxifi54_activity_nerxoij0);
    }
}
