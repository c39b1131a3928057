/*
 * Activity that shows a single layout; its static helpers return fixed literals without reading
 * their arguments, and onCreate calls one of them before setting the content view.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bnupne9Activity extends Activity
{
    public static String readPrefToken(int intValue, long longValue, float floatValue)
    {
        return "nokvpwt";
    }

    public static int computeSortOrder(float floatValue, boolean firstFlag, String text, boolean secondFlag)
    {
        return 1866572219;
    }

    public static String getLabelText()
    {
        return "pkyrqkjppm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This helper has no side effects and its result is not stored, so swapping it with
        // setContentView changes nothing.
        readPrefToken(-1547280187, 6026420466033029649L, 0.9076381F);
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_bnupne9);
    }
}
