package impl;

import android.content.res.Resources;
import android.view.Window;

import app.statusbar.BaseStatusBarHandler;
import device.StatusBarSettings;

/** Lenovo before Android P: the framework's config_screen_has_notch and notch_h resources. */
public class StatusBarImplE extends BaseStatusBarHandler {

    @Override
    public int getTopInset(Window window) {
        if (!isStatusBarVisible(window)) {
            return 0;
        }
        Resources resources = window.getContext().getResources();
        int id = resources.getIdentifier("notch_h", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : StatusBarSettings.statusBarHeight(window.getContext());
    }

    @Override
    public boolean isStatusBarVisible(Window window) {
        Resources resources = window.getContext().getResources();
        int id = resources.getIdentifier("config_screen_has_notch", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }
}
