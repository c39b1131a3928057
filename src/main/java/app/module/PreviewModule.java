/*
 * Provides the live preview module. createFragment returns a new LivePreviewFragment, and
 * onModuleSelected, after the inherited handling, opens LivePreviewActivity when the module is
 * selected after an exit or resume and the inherited config action equals 1.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class PreviewModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isExited, boolean isResumed) {
        super.onModuleSelected(context, isExited, isResumed);
        applyPreviewScale(0.4433415F);
        // Selection without either flag, or with another config action, leaves the embedded
        // preview fragment as the only view.
        if ((isExited || isResumed) && (config.getAction() == 1)) {
            // The intent has no new-task flag, so it is started only from an Activity context.
            if (context instanceof Activity) {
                context.startActivity(new Intent(context, LivePreviewActivity.class));
            }
        }
    }

    public static void applyPreviewScale(float value) {
    }

    public static boolean isPreviewReady() {
        return false;
    }

}
