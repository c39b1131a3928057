package impl;

import android.content.Context;
import android.view.Window;

import app.statusbar.BaseStatusBarHandler;
import device.BannerAdHandler;
import device.StatusBarSettings;

/** Xiaomi before Android P: the notch is the system property ro.miui.notch, its height a dimen. */
public class StatusBarImplB extends BaseStatusBarHandler {

    @Override
    public int getTopInset(Window window) {
        if (!isStatusBarVisible(window)) {
            return 0;
        }
        Context context = window.getContext();
        int id = context.getResources().getIdentifier("notch_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : StatusBarSettings.statusBarHeight(context);
    }

    @Override
    public boolean isStatusBarVisible(Window window) {
        return "1".equals(BannerAdHandler.systemProperty("ro.miui.notch"));
    }
}
