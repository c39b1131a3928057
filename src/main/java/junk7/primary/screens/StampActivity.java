package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StampActivity
    extends Activity
{
    public static double computeRatio(long id, String first, String second)
    {
        return 0.3904664504372456;
    }

    /**
     * Returns the same negative long on every call, so successive stamps never differ or increase.
     */
    public static long getStamp()
    {
        return -5927374338125711321L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nymkls5_kskpqy55_activity_oqknrbmm5);
        getStamp();
    }
}
