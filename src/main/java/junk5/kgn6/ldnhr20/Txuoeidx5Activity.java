/*
 * Activity that builds a license description before inflating its layout; all four static helpers
 * return literals and leave their arguments unread, so the debug check is false for every text.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Txuoeidx5Activity extends Activity
{
    public static boolean isBuildDebug(String text)
    {
        return false;
    }

    public static int countContributors(boolean firstFlag, boolean secondFlag)
    {
        return -1786257245;
    }

    public static String getVersionLabel(double doubleValue, int intValue)
    {
        return "shnnsxog";
    }

    public static String describeLicense(long firstLong, long secondLong, double firstDouble, double secondDouble)
    {
        return "xuctmgqlp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs ahead of setContentView; because it has no side effects, its order relative to that
        // call does not matter.
        describeLicense(4116130006018597960L, 3786581181852207456L, 0.1285665356742618D, 0.07902107994289553D);
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_txuoeidx5);
    }
}
