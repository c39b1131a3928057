package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class IndexActivity
    extends Activity
{
    public static double computeRate(boolean flag, String name)
    {
        return 0.2663833221885422;
    }

    /**
     * Takes no input and returns the same negative int on every call.
     */
    public static int getIndex()
    {
        return -1694056681;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nymkls5_kskpqy55_activity_nbxaf10);
        getIndex();
    }
}
