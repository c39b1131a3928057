/*
 * Activity that purges an entry and then inflates its layout; the archive and purge helpers have
 * empty bodies, and the two measuring helpers return fixed ratios, so no storage is touched.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Grmlebvh12Activity extends Activity
{
    public static double getArchiveRatio(long longValue, float floatValue, String text)
    {
        return 0.7808061312147591D;
    }

    public static void archiveEntry(String text)
    {
    }

    public static double measureStorage(boolean firstFlag, float floatValue, int intValue, boolean secondFlag)
    {
        return 0.5051501491312334D;
    }

    public static void purgeEntry(String text)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        purgeEntry("scpxa");
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_grmlebvh12);
    }
}
