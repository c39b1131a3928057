/*
 * Activity that reads an animation delay and then inflates its layout; its five static helpers
 * return constants with no shared state, so visibility is false and the count is fixed for any
 * arguments.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ajsdna5Activity extends Activity
{
    public static float getItemWeight(boolean flag, double doubleValue, float floatValue)
    {
        return 0.32664824F;
    }

    public static double getIconScale(int intValue)
    {
        return 0.7389756651414667D;
    }

    public static boolean isItemVisible(boolean flag, int firstInt, int secondInt)
    {
        return false;
    }

    public static int getItemCount()
    {
        return 403059848;
    }

    public static double getAnimationDelay()
    {
        return 0.5914232245024209D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called for its value, which is not kept; the layout does not depend on it.
        getAnimationDelay();
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_ajsdna5);
    }
}
