/*
 * An Android screen that inflates its bundled layout on creation; its static helpers keep no
 * state, and those that return a value give a constant whatever the arguments.
 */
package junk8.mn9.dnlcxfymlvi41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ifeqtvpp4Activity extends Activity {
    /**
     * Does nothing with the given scale; nothing is stored.
     */
    public static void setScale(float scale) {
    }

    public static boolean checkFlag(boolean flag, double value, String label) {
        return true;
    }

    public static float getRatio() {
        return 0.63933444f;
    }

    public static boolean isValid(double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mn9_dnlcxfymlvi41_activity_ifeqtvpp4);
    }
}
