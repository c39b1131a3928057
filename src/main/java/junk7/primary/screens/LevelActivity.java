package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LevelActivity
    extends Activity
{
    public static float computeLevel(String name, float first, float second)
    {
        return 0.06792158F;
    }

    /**
     * scale, start and end are not read, so nothing checks whether start precedes end.
     */
    public static float scaleOffset(float scale, long start, long end)
    {
        return 0.060296655F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeLevel("eqpohr", 0.5771706F, 0.9851963F);
        setContentView(R.layout.junk7_nymkls5_kskpqy55_activity_pctur2);
    }
}
