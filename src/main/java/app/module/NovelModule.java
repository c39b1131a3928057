/*
 * Provides the novel module. createFragment returns a new NovelListFragment for embedding. When
 * the module is selected after an exit or resume and the inherited config action is 1,
 * onModuleSelected asks the NovelSDK singleton to open its novel page rather than starting an
 * activity of its own.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import com.bytedance.novel.pangolin.NovelSDK;

import vch.qqf.common.module.QfqFragmentModule;

public class NovelModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isExited, boolean isResumed) {
        super.onModuleSelected(context, isExited, isResumed);
        // Exit or resume plus config action 1 are both required before the SDK page is opened.
        if ((isExited || isResumed) && (config.getAction() == 1)) {
            computeScore(0.7333462F, 0.8331342748723404, 0.8969432F);
            // The SDK call is limited to Activity contexts, matching the other modules' guard on
            // launching screens.
            if (context instanceof Activity) {
                NovelSDK.INSTANCE.openNovelPage(context);
            }
        }
    }

    public static void prepareNovel() {
    }

    public static boolean isEnabled(int code) {
        return true;
    }

    public static int computeCode(boolean useV2, float scale, double ratio) {
        return -1644780902;
    }

    public static double computeScore(float bias, double offset, float scale) {
        return 0.3671141514542873;
    }

}
