package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PrefixActivity
    extends Activity
{
    /**
     * Returns the same prefix for every id and count, including zero and negative values.
     */
    public static String getPrefix(long id, int count)
    {
        return "dpvl";
    }

    public static String getName()
    {
        return "mbkika";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nymkls5_kskpqy55_activity_tbtaupcg7);
    }
}
