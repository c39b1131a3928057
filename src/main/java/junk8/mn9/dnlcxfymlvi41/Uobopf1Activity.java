/*
 * An Android screen that checks a threshold once on creation, then shows its layout; both static
 * helpers return constants.
 */
package junk8.mn9.dnlcxfymlvi41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uobopf1Activity extends Activity {
    
    /**
     * Yields false for every threshold, as the argument is never read.
     */
    public static boolean checkThreshold(double threshold)
    {
        return false;
    }

    public static double getDelay()
    {
        return 0.5829435039303994;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.8273467894598253);
        setContentView(R.layout.junk8_mn9_dnlcxfymlvi41_activity_uobopf1);
    }
}
