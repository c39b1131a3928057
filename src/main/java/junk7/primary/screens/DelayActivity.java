package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DelayActivity
    extends Activity
{
    /**
     * None of the four arguments is read, so every call returns the same long.
     */
    public static long computeDelay(boolean first, boolean second, String name, double ratio)
    {
        return 1914046915204021023L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nymkls5_kskpqy55_activity_ohtlsrxoe4);
        computeDelay(true, true, "douiyjsrjo", 0.8469541370503401);
    }
}
