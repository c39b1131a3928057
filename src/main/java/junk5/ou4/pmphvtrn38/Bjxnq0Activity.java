/*
 * Activity that sets its layout and then picks a method id, which the helper returns as one
 * constant no matter which flag, double or long is passed.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bjxnq0Activity extends Activity
{
    public static int chooseMethodId(boolean flag, double doubleValue, long longValue)
    {
        return -510123535;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_bjxnq0);

        chooseMethodId(true, 0.038035611596795804D, -8043483285033556123L);
    }
}
