/*
 * Provides the full-screen news module. createFragment returns a new NewsFullScreenFragment each
 * call, and onModuleSelected runs the inherited selection handling before deciding whether to also
 * open NewsFullScreenActivity. The activity starts only when the module was exited or resumed, the
 * inherited config action equals 1, and the context is an Activity.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isExited, boolean isResumed) {
        super.onModuleSelected(context, isExited, isResumed);
        prepareNews(true, 0.0041500899818569525, 0.15825695F);
        // Config action 1 together with an exit or resume selects the full-screen activity; every
        // other combination keeps only the fragment.
        if ((isExited || isResumed) && (config.getAction() == 1)) {
            // The Activity check is needed because this intent carries no FLAG_ACTIVITY_NEW_TASK
            // for starting from other contexts.
            if (context instanceof Activity) {
                context.startActivity(new Intent(context, NewsFullScreenActivity.class));
            }
        }
        isNewsReady(-2146580364, 0.39004517F, false, "saudyaoa");
    }

    public static void prepareNews(boolean enabled, double ratio, float factor) {
    }

    public static boolean isNewsReady(int eventCode, float ratio, boolean ready, String tag) {
        return true;
    }

    public static int getNewsCode() {
        return 1594282312;
    }

    public static long getNewsId() {
        return 7870425112222842986L;
    }

}
