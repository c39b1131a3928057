package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ReadyActivity
    extends Activity
{
    /**
     * Neither argument is read and no state changes.
     */
    public static void refresh(boolean flag, int count)
    {

    }

    public static boolean isReady()
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk7_oad7_jxifi54_activity_suguiphe5);
    }
}
