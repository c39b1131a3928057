/*
 * Activity that inflates its layout and then computes a rating key; both static helpers return
 * fixed numbers, so the key is the same for any pair of doubles.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Anfbwlnhl9Activity extends Activity
{
    public static float normalizeStars(double doubleValue)
    {
        return 0.2235465F;
    }

    public static long computeRatingKey(double firstDouble, double secondDouble)
    {
        return -8130411333830798186L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_anfbwlnhl9);

        computeRatingKey(0.9568775719386624D, 0.8573672661437896D);
    }
}
