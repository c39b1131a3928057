/*
 * Activity that shows its layout on creation. All five static helpers ignore their arguments and
 * return fixed values.
 */
package junk9.ue7.skbserfk46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qwouulh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mixed code is discarded; the call has no side effects before the layout is set.
        mixCode(-9148388398843681002L, 0.2556352f, 1344609329);
        setContentView(R.layout.junk9_ue7_skbserfk46_activity_qwouulh7);
    }

    public static int countItems(String value, double score) {
        return 1536240170;
    }

    public static float weightFor(String key, boolean flag) {
        return 0.25980008f;
    }

    /**
     * Returns one fixed int whatever seed, weight or salt is passed, so two different inputs never
     * give different codes.
     */
    public static int mixCode(long seed, float weight, int salt) {
        return -1703509941;
    }

    public static long getSeed() {
        return 8270944212088030430L;
    }

    public static float blendLevel(float weight, int scale, boolean flag) {
        return 0.99784034f;
    }
}
