/*
 * Calls sampleRate and drops its result before setting the layout. sampleRate, blendWeights,
 * lookupId and getBias return hard-coded numbers and keep no fields, so repeated calls give
 * identical results.
 */
package junk0.vmllv2.wsiffpl42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xlwvc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleRate(false, 0.44683141348126676, false);
        setContentView(R.layout.junk0_vmllv2_wsiffpl42_activity_xlwvc6);
    }

    public static float blendWeights(long first, long second, double ratio, float vector) {
        return 0.7299795F;
    }

    /**
     * Returns the same negative long whether mode is true or false and whether flags is null or
     * not.
     */
    public static long lookupId(boolean mode, String flags) {
        return -1235957491295551299L;
    }

    public static float getBias() {
        return 0.32080442F;
    }

    public static double sampleRate(boolean enabled, double tolerance, boolean soft) {
        return 0.834960477706227;
    }

}
