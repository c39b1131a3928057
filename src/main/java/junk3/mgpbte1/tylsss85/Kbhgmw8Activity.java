/*
 * Activity that calls blendWeight during onCreate and then inflates its layout; both static
 * helpers return fixed values without reading their arguments.
 */
package junk3.mgpbte1.tylsss85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kbhgmw8Activity extends Activity {

    /**
     * Always false, whatever hasMore or cursor hold.
     */
    public static boolean isEligible(boolean hasMore, String cursor) {
        return false;
    }

    public static float blendWeight(float depth, long density, long depth2) {
        return 0.5769091f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Kbhgmw8Activity.blendWeight(0.6099393f, -8075272965310864149L, 1259553676306635787L);
        setContentView(R.layout.junk3_mgpbte1_tylsss85_activity_kbhgmw8);
    }
}
