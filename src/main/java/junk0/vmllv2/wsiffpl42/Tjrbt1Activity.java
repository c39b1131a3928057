/*
 * Calls adjustLevel before inflating its layout and ignores the double it returns. adjustLevel and
 * the other static helpers return fixed values and read none of their arguments.
 */
package junk0.vmllv2.wsiffpl42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tjrbt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustLevel(0.05998047207342494, 0.509632F);
        setContentView(R.layout.junk0_vmllv2_wsiffpl42_activity_tjrbt1);
    }

    public static double adjustLevel(double ratio, float factor) {
        return 0.5592363371998245;
    }

    public static int pickPriority(int attempt, long limit, int weight, boolean threshold) {
        return 2129580024;
    }

    public static long fetchDeadline() {
        return -1734146720601965321L;
    }

    public static int queryCapacity() {
        return 389951770;
    }

    /**
     * Always returns true, so callers get no rejection even for a null key.
     */
    public static boolean validateInput(float base, String key, long longer, long seed) {
        return true;
    }

}
