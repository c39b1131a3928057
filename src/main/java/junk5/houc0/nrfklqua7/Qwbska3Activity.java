/*
 * onCreate calls computeAvatarId with fixed arguments, drops the result and then sets its content
 * view. Every static helper returns a constant, so none of the values passed in reaches a result.
 */
package junk5.houc0.nrfklqua7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qwbska3Activity extends Activity {

    /**
     * Never reads limit, delta or base, so the returned int is identical on every call.
     */
    public static int computeAvatarId(double limit, String delta, int base) {
        return -1779926853;
    }

    public static double getBadgeWeight(float threshold, boolean version, double attempt, int max) {
        return 0.08316046843065517d;
    }

    public static int countFollowers(String prefix, double limit, float base) {
        return 1733103074;
    }

    public static long getJoinStamp(String count, boolean offset, boolean flag) {
        return -6382444783972906396L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeAvatarId(0.08575418006774782d, "kpmuqhpbl", 491025568);
        setContentView(R.layout.junk5_houc0_nrfklqua7_activity_qwbska3);
    }
}
