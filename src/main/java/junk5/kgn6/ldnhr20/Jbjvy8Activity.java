/*
 * Activity that calls a rate helper and then inflates its layout; both static helpers return
 * constants that do not depend on their arguments, and no state is kept between calls.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jbjvy8Activity extends Activity
{
    public static float calculateRate(long longValue, String text, float floatValue)
    {
        return 0.08967799F;
    }

    public static boolean isVisible(float floatValue, String text)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        calculateRate(7578561783102555068L, "ckh", 0.88376355F);
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_jbjvy8);
    }
}
