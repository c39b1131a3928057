/*
 * Activity that inflates its layout and then runs an access check whose outcome is not acted on;
 * each static helper returns a literal or does nothing, and they share no state.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hyaogn2Activity extends Activity
{
    /**
     * Returns true for any input, including null strings, since neither string is read.
     */
    public static boolean checkAccess(String firstText, String secondText, float floatValue)
    {
        return true;
    }

    public static float scaleFactor(boolean firstFlag, float firstFloat, float secondFloat, boolean secondFlag)
    {
        return 0.967225F;
    }

    public static void logEvent(double doubleValue, boolean flag, long longValue, String text)
    {
    }

    public static String formatTitle(String text, int intValue)
    {
        return "fkugb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_hyaogn2);

        checkAccess("cuokats", "ggmcmasgu", 0.9875371F);
    }
}
