/*
 * Activity that fetches a note title before inflating its layout; the scale, color and title
 * helpers each return one literal, so every id, long or double gives identical results.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wjmcsxem3Activity extends Activity
{
    public static float getNoteScale(double doubleValue)
    {
        return 0.06293237F;
    }

    public static String getNoteColor(long longValue)
    {
        return "bymgeg";
    }

    public static String getNoteTitle(int intValue)
    {
        return "vtcjfuet";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getNoteTitle(-1522204609);
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_wjmcsxem3);
    }
}
