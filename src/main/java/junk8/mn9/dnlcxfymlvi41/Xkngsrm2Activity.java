/*
 * An Android screen that inflates its layout on creation; its static helpers either do nothing or
 * return a constant, ignoring their arguments.
 */
package junk8.mn9.dnlcxfymlvi41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xkngsrm2Activity extends Activity {

    public static void setLevel(int value)
    {
    }

    public static float getFactor(int delta)
    {
        return 0.18586993f;
    }

    public static long computeStamp(double value, float factor, String label)
    {
        // Gives the same long for any value, factor or label, a null label included.
        return 7509580430242464695L;
    }

    public static float computeWeight(int index, long stamp, int count)
    {
        return 0.08258802f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mn9_dnlcxfymlvi41_activity_xkngsrm2);
    }
}
