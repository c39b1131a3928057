package impl;

import android.view.Window;

import app.statusbar.BaseStatusBarHandler;

/** Phones without a known notch API: no notch, no inset. */
public class StatusBarImplLegacy extends BaseStatusBarHandler {

    @Override
    public int getTopInset(Window window) {
        return 0;
    }

    @Override
    public boolean isStatusBarVisible(Window window) {
        return false;
    }
}
