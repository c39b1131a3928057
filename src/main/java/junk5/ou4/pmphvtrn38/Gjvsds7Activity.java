/*
 * Activity that counts unread items before inflating its layout; both static helpers return fixed
 * ints and ignore their parameters, so the count and the priority never vary.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gjvsds7Activity extends Activity
{
    public static int getMessagePriority(double doubleValue)
    {
        return 2029430644;
    }

    public static int countUnread(float firstFloat, float secondFloat, long longValue)
    {
        return 1693793407;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        countUnread(0.65959793F, 0.5784028F, 5397060840424768247L);
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_gjvsds7);
    }
}
