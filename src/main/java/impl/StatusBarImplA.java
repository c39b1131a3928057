package impl;

import android.view.Window;

import java.lang.reflect.Method;

import app.statusbar.BaseStatusBarHandler;

/** Huawei/Honor before Android P: the notch is read from HwNotchSizeUtil. */
public class StatusBarImplA extends BaseStatusBarHandler {

    private static Object callNotchUtil(Window window, String name) {
        try {
            Class<?> util = window.getContext().getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method method = util.getMethod(name);
            return method.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getTopInset(Window window) {
        Object size = callNotchUtil(window, "getNotchSize");
        return size instanceof int[] && ((int[]) size).length > 1 ? ((int[]) size)[1] : 0;
    }

    @Override
    public boolean isStatusBarVisible(Window window) {
        return Boolean.TRUE.equals(callNotchUtil(window, "hasNotchInScreen"));
    }
}
