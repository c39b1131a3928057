/*
 * Activity that sets its layout first and then calls a total-computing helper, which returns a
 * constant for any text and amount; the purchase-recording helper has an empty body.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mywhrqs0Activity extends Activity
{
    public static long computeTotalCents(String text, double doubleValue)
    {
        return -5917759403365995174L;
    }

    public static void recordPurchase(double firstDouble, long longValue, float floatValue, double secondDouble)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_mywhrqs0);

        computeTotalCents("mmxktagggq", 0.18194310034910421D);
    }
}
