/*
 * Activity that inflates its layout and then reads an update time; its three static helpers return
 * fixed numbers, one of them ignoring its flag, and none keeps state.
 */
package junk5.kgn6.ldnhr20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Truhbx12Activity extends Activity
{
    public static int getTopicIndex(boolean flag)
    {
        return 1885843392;
    }

    public static long getHelpVersion()
    {
        return 575670617805904583L;
    }

    public static long getUpdatedAt()
    {
        return -8507133386598601663L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kgn6_ldnhr20_activity_truhbx12);

        getUpdatedAt();
    }
}
