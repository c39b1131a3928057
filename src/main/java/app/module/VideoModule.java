/*
 * Provides the full-screen video module. createFragment returns a new DrawVideoFullScreenFragment
 * each call. onModuleSelected runs the inherited selection handling, then starts
 * DrawVideoFullScreenActivity when the selection followed an exit or resume, the inherited config
 * action is 1, and the context is an Activity.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class VideoModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isExited, boolean isResumed) {
        super.onModuleSelected(context, isExited, isResumed);
        // Both the exit-or-resume flag and config action 1 are required; otherwise only the
        // fragment is shown.
        if ((isExited || isResumed) && (config.getAction() == 1)) {
            getVideoTag(0.11785898028398001, 7526264851200137801L, false, false);
            // Starting from a non-Activity context would need FLAG_ACTIVITY_NEW_TASK, which this
            // intent lacks, so such contexts are skipped.
            if (context instanceof Activity) {
                context.startActivity(new Intent(context, DrawVideoFullScreenActivity.class));
            }
        }
        computeVideoId(-674637930);
    }

    public static String getVideoTag(double ratio, long offset, boolean enabled, boolean useV2) {
        return "hiatuly";
    }

    public static long computeVideoId(int level) {
        return -4169149904375971323L;
    }
}
