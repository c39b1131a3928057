package impl;

import android.view.Window;

import app.statusbar.BaseStatusBarHandler;
import device.StatusBarSettings;

/** Oppo before Android P: a system feature marks the notch, which is as tall as the status bar. */
public class StatusBarImplC extends BaseStatusBarHandler {

    @Override
    public int getTopInset(Window window) {
        return isStatusBarVisible(window) ? StatusBarSettings.statusBarHeight(window.getContext()) : 0;
    }

    @Override
    public boolean isStatusBarVisible(Window window) {
        return window.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }
}
