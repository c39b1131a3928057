package impl;

import android.view.Window;

/**
 * Huawei/Honor on Android P and later: the DisplayCutout, and HwNotchSizeUtil where the window
 * reports no cutout.
 */
public class StatusBarImplModern extends StatusBarImplDefault {
    private final StatusBarImplA huawei = new StatusBarImplA();

    @Override
    public int getTopInset(Window window) {
        int inset = super.getTopInset(window);
        return inset > 0 ? inset : huawei.getTopInset(window);
    }

    @Override
    public boolean isStatusBarVisible(Window window) {
        return super.isStatusBarVisible(window) || huawei.isStatusBarVisible(window);
    }
}
