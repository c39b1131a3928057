/*
 * Activity that sets its layout on creation and then calls a helper returning a fixed count; both
 * static helpers return constants whatever they are passed.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ejgneupa11Activity extends Activity
{
    public static boolean isSessionValid(float floatValue, long longValue, double doubleValue)
    {
        return true;
    }

    public static int getRetryCount()
    {
        return 695397533;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_ejgneupa11);

        getRetryCount();
    }
}
