/*
 * Hosts the wallet-style settings screen. It is built like UserSettingActivity but as a separate
 * subclass of BaseToolbarActivity. initPage adds a WalletSettingFragment into the container under
 * the same tag, using the v2 layout, a dark back icon and a status bar color value of 0.
 */
package app.user.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.main.base.AppIds;
import app.main.user.ResourceIds;
import com.app.main.ui.base.BaseToolbarActivity;

public class UserSettingActivityV2 extends BaseToolbarActivity {

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createContentFragment();
        trackScreen(0.2325949F, 0.7844987F, -416991788, 0.37358737F);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, ResourceIds.id.container,
                    "userSettingFragment");
        }
    }

    /**
     * newInstance passes no withdraw URL, so the withdraw button falls back to the share-code
     * address.
     */
    public Fragment createContentFragment() {
        return WalletSettingFragment.newInstance();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pub_main_activity_user_setting_v2;
    }

    /**
     * Has an empty body, so the call in initPage has no effect.
     */
    public static void trackScreen(float f, float f2, int i, float f3) {
    }

    @Override
    public int getBackIconRes() {
        return AppIds.mipmap.default_btn_back_dark;
    }
}
