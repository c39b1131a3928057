/*
 * An Android screen that parses a fixed token on creation and then inflates its layout.
 */
package junk8.mn9.dnlcxfymlvi41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vaqteqo6Activity extends Activity {
    public static int computeCount(float value, String label, int offset)
    {
        return 167341408;
    }

    /**
     * The token is not read; any input, null included, gives the same float.
     */
    public static float parseWeight(String token)
    {
        return 0.34635144f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("scwgqswmx");
        setContentView(R.layout.junk8_mn9_dnlcxfymlvi41_activity_vaqteqo6);
    }
}
