/*
 * Shows one fixed layout. Its static helpers each return a constant regardless of arguments, and
 * onCreate calls isAllowed once before inflating the layout.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AllowedActivity
    extends Activity
{
    public static float getWeight(boolean flag)
    {
        return 0.34957206F;
    }

    public static int getCode(int count, String name)
    {
        return 1145780472;
    }

    public static boolean isAllowed(String name, long id)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The call returns true and the result is not kept, so it does not affect the layout set
        // next.
        isAllowed("uqboubhhc", 8792708828876269557L);
        setContentView(R.layout.junk7_nymkls5_kskpqy55_activity_ypkkhtfe6);
    }
}
