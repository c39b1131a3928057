/*
 * An Android screen that calls describeItem with fixed arguments on creation, then shows its
 * layout.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gfyqdly8Activity extends Activity {

    /**
     * Returns one fixed string for any score, key or state.
     */
    public static String describeItem(float score, String key, boolean state) {
        return "lpffaoif";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(0.008696139f, "ltvee", false);
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_gfyqdly8);
    }
}
