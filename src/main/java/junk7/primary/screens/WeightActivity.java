package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity
    extends Activity
{
    /**
     * Returns the same constant for any strings and count; null strings cause no error.
     */
    public static double computeWeight(String first, String second, int count)
    {
        return 0.42698779564371125;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeWeight("ojfnos", "nprrf", 1694029382);
        setContentView(R.layout.junk7_nymkls5_kskpqy55_activity_mtjwaorly1);
    }
}
