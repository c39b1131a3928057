/*
 * An Android screen that queries isReady once on creation, then inflates its layout; the helpers
 * keep no state.
 */
package junk8.mn9.dnlcxfymlvi41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yqielc3Activity extends Activity {
    /**
     * Always false, whatever flag and limit are given.
     */
    public static boolean isReady(boolean flag, float limit)
    {
        return false;
    }

    public static float getRate(boolean flag)
    {
        return 0.47319484f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(false, 0.020098448f);
        setContentView(R.layout.junk8_mn9_dnlcxfymlvi41_activity_yqielc3);
    }
}
