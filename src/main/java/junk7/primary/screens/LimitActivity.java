package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LimitActivity
    extends Activity
{
    /**
     * Returns the same negative int on every call; it depends on no state or input.
     */
    public static int getLimit()
    {
        return -1521185626;
    }

    public static long getDuration()
    {
        return 509499468488968259L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nymkls5_kskpqy55_activity_wdytdlgr8);
        getLimit();
    }
}
