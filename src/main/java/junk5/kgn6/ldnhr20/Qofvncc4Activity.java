/*
 * Activity that runs a checkout check before inflating its layout; the check always yields true,
 * and the two cent-valued helpers return fixed longs without parsing or computing from their
 * inputs.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qofvncc4Activity extends Activity
{
    public static long computeTaxCents(double doubleValue, float firstFloat, long longValue, float secondFloat)
    {
        return -8102790940621439454L;
    }

    public static long parseAmountCents(String text)
    {
        return 3408388280015971798L;
    }

    public static boolean canCheckout(String text, int intValue, boolean flag)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        canCheckout("rfesyw", 133114612, true);
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_qofvncc4);
    }
}
