package app.module2;

import androidx.fragment.app.Fragment;

import app.user.setting.UserSettingFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Module registered under two ids whose fragment is the user settings page; each static helper
 * ignores its arguments and returns one constant.
 */
@moduleregistry.ModuleIds(
        ids = {
                "QFQ_SETTING",
                "withDraw_setting"
        }
)
public class SettingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static String buildTag(boolean flag, long id) {
        return "cgc";
    }

    public static float scaleFactor(float factor) {
        return 0.40869075F;
    }

    public static long computeId(double d, long id, String s) {
        return 6368607423542255043L;
    }
}
