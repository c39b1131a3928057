/*
 * An Android screen that, when created, calls computeOffset once and then inflates its layout; the
 * static helpers hold no state.
 */
package junk8.mn9.dnlcxfymlvi41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jebig5Activity extends Activity {

    public static String getLabel()
    {
        return "rnl";
    }

    /**
     * Returns the same constant for any arguments, so the call in onCreate changes nothing.
     */
    public static double computeOffset(boolean enabled, float factor, double base, double delta)
    {
        return 0.20474098279971475;
    }

    public static void setTimeout(long timeout)
    {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(true, 0.1997031f, 0.9733023371673368, 0.3315545638801114);
        setContentView(R.layout.junk8_mn9_dnlcxfymlvi41_activity_jebig5);
    }
}
