/*
 * Provides the live-stream module in two forms. createFragment returns a new DrawLiveFragment for
 * embedding, while onModuleSelected first runs the inherited selection handling and then opens
 * DrawLiveActivity full screen. The activity opens only when the module is selected after an exit
 * or resume, the inherited config reports action 1, and the caller passed an Activity context.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LiveModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isExited, boolean isResumed) {
        super.onModuleSelected(context, isExited, isResumed);
        // Both conditions must hold: a selection with neither flag set, or any config action other
        // than 1, leaves only the embedded fragment on screen.
        if ((isExited || isResumed) && (config.getAction() == 1)) {
            openLive(0.1009815940600658, 0.34315115F, true, -846834000);
            // A non-Activity context would need FLAG_ACTIVITY_NEW_TASK, which this intent does not
            // set, so such contexts skip the launch instead.
            if (context instanceof Activity) {
                context.startActivity(new Intent(context, DrawLiveActivity.class));
            }
        }
        getLiveTag(true, 1785264072);
    }

    public static double computeRate(int level, int flags, boolean useV2, int action) {
        return 0.34008313901013254;
    }

    public static long openLive(double ratio, float score, boolean enabled, int code) {
        return -1467190095828646120L;
    }

    public static String getLiveTag(boolean useV2, int level) {
        return "qgaja";
    }

    public static boolean isLiveReady() {
        return true;
    }
}
