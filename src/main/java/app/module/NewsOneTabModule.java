/*
 * Provides the single-tab news module. createFragment returns a new NewsOneTabFullScreenFragment,
 * and onModuleSelected, after the inherited handling, launches NewsOneTabFullScreenActivity when
 * the selection follows an exit or resume and the inherited config action is 1.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsOneTabModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isExited, boolean isResumed) {
        super.onModuleSelected(context, isExited, isResumed);
        prepare();
        // Either flag alone is enough, but the config action must be exactly 1; otherwise
        // selection only shows the fragment.
        if ((isExited || isResumed) && (config.getAction() == 1)) {
            // Only an Activity context starts the screen, since the intent sets no new-task flag.
            if (context instanceof Activity) {
                context.startActivity(new Intent(context, NewsOneTabFullScreenActivity.class));
            }
        }
        isSkipped();
    }

    public static void prepare() {
    }

    public static boolean isSkipped() {
        return false;
    }

    public static boolean isVisible() {
        return false;
    }

    public static float getRatio() {
        return 0.5939328f;
    }
}
