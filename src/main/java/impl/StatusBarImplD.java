package impl;

import android.util.TypedValue;
import android.view.Window;

import java.lang.reflect.Method;

import app.statusbar.BaseStatusBarHandler;

/** Vivo before Android P: FtFeature reports the notch (feature 0x20), which is 27dp tall. */
public class StatusBarImplD extends BaseStatusBarHandler {

    @Override
    public int getTopInset(Window window) {
        if (!isStatusBarVisible(window)) {
            return 0;
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27,
                window.getContext().getResources().getDisplayMetrics()));
    }

    @Override
    public boolean isStatusBarVisible(Window window) {
        try {
            Class<?> feature = window.getContext().getClassLoader().loadClass("android.util.FtFeature");
            Method method = feature.getMethod("isFeatureSupport", int.class);
            return Boolean.TRUE.equals(method.invoke(null, 0x20));
        } catch (Exception e) {
            return false;
        }
    }
}
