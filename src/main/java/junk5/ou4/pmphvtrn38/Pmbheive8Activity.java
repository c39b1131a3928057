/*
 * Activity that builds notice text and then inflates its layout; the text, duration and level
 * helpers return fixed values and the show helper does nothing, so these calls make no notice
 * appear.
 */
package junk5.ou4.pmphvtrn38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pmbheive8Activity extends Activity
{
    public static float getNoticeDuration()
    {
        return 0.8510378F;
    }

    public static void showNotice(boolean flag)
    {
    }

    public static String buildNoticeText(float firstFloat, int intValue, boolean flag, float secondFloat)
    {
        return "inaqdub";
    }

    public static int getNoticeLevel()
    {
        return 2132741152;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildNoticeText(0.3068812F, -523602950, true, 0.3846619F);
        setContentView(R.layout.junk5_ou4_pmphvtrn38_activity_pmbheive8);
    }
}
