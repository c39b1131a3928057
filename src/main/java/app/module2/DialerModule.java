package app.module2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.dialer.callshow.CallShowTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Module registered under two ids that shows the call-show tab fragment and, when selected with an
 * Activity context, turns on light status-bar mode.
 */
@moduleregistry.ModuleIds(
        ids = {
                "DIALER",
                "native_dialer_show",
        }
)
public class DialerModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CallShowTabFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean isVisible) {
        super.onModuleSelected(context, isSelected, isVisible);
        trackEvent(true, "apsf", -22981348, true);

        // Runs only on selection; deselection leaves the bar as it is, and a non-Activity context
        // is skipped because the cast and BarUtils need an Activity.
        if (isSelected && context instanceof Activity) {
            // 设置状态栏为浅色模式
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static void trackEvent(boolean noUse1, String noUse2, int noUse3, boolean noUse4) {
    }
}
