/*
 * Activity that reads a fixed event weight from its one static helper and then inflates its
 * layout.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rapcgh10Activity extends Activity
{
    public static double getEventWeight()
    {
        return 0.7890575456685203D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getEventWeight();
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_rapcgh10);
    }
}
