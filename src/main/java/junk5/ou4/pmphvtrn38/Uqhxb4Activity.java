/*
 * Activity that seeks to a position and then inflates its layout; the seek helper has an empty
 * body and the playing check is false.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uqhxb4Activity extends Activity
{
    public static boolean isPlaying()
    {
        return false;
    }

    public static void seekTo(int intValue)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        seekTo(-1336392112);
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_uqhxb4);
    }
}
