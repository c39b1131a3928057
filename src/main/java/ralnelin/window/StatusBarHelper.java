/*
 * Picks one StatusBarController implementation from the Android version and the checks on
 * BannerAdHandler, then forwards each apply, restore, inset and visibility call to it. The choice
 * is made lazily by the first call that needs it and kept in impl by the process-wide singleton.
 * Several entry points only chain into one another with a null callback. The WhenAttached variants
 * defer the same calls until the activity's decor view is attached to a window. The darkMode flag
 * is shared through StatusBarSettings, which this class writes.
 */
package ralnelin.window;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import device.BannerAdHandler;
import device.StatusBarSettings;

import codec.StringDecoder;

import app.statusbar.StateCallback;
import app.statusbar.StatusBarController;

import impl.StatusBarImplA;
import impl.StatusBarImplB;
import impl.StatusBarImplC;
import impl.StatusBarImplD;
import impl.StatusBarImplE;
import impl.StatusBarImplDefault;
import impl.StatusBarImplLegacy;
import impl.StatusBarImplModern;

public class StatusBarHelper {
    private static StatusBarHelper instance;
    /**
     * Chosen once by createImpl and then reused; every public path that needs it creates it first
     * if it is still null.
     */
    private StatusBarController impl = null;

    public static final int ANDROID_P = Build.VERSION_CODES.P;
    private static final int sdkInt = Build.VERSION.SDK_INT;
    /**
     * checked and lightMode hold the answer of isLightModeSupported; checked is set only on the
     * path where no implementation exists.
     */
    private boolean checked;
    private boolean lightMode;
    public static final String encodedKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});

    private boolean isPortrait(Activity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private StatusBarHelper() {
    }

    public static StatusBarHelper getInstance() {
        // This runs on every call, not just the first, so a setDarkMode(false) made earlier is
        // overwritten each time getInstance is called.
        StatusBarSettings.darkMode = true;
        // The outer test skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from each building an instance.
        if (instance == null) {
            synchronized (StatusBarHelper.class) {
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
            }
        }
        return instance;
    }

    private void createImpl(Window window) {
        if (impl != null) return;
        // Below Android O the legacy controller is used without consulting BannerAdHandler.
        if (sdkInt < Build.VERSION_CODES.O) {
            impl = new StatusBarImplLegacy();
            return;
        }
        BannerAdHandler handler = BannerAdHandler.getInstance();
        // On SDK 26 and 27 the checks run in order A to E and the first that returns true wins.
        // For example, on SDK 27 with A false and B true, StatusBarImplB is chosen; with all of
        // them false it falls back to the legacy controller.
        if (sdkInt < Build.VERSION_CODES.P) {
            if (handler.checkVariantA()) {
                impl = new StatusBarImplA();
            } else if (handler.checkVariantB()) {
                impl = new StatusBarImplB();
            } else if (handler.checkVariantC()) {
                impl = new StatusBarImplC();
            } else if (handler.checkVariantD()) {
                impl = new StatusBarImplD();
            } else if (handler.checkVariantE()) {
                impl = new StatusBarImplE();
            } else {
                impl = new StatusBarImplLegacy();
            }
            return;
        }
        // From P upward only checkVariantA matters: true selects the modern controller, anything
        // else the default one.
        if (handler.checkVariantA()) {
            impl = new StatusBarImplModern();
        } else {
            impl = new StatusBarImplDefault();
        }
    }

    /**
     * Goes through applyDefault, which is applyWithCallback with a null callback, not through
     * prepare.
     */
    public void applyLightMode(Activity activity) {
        applyDefault(activity);
    }

    public void applyWhenAttached(final Activity activity, final StateCallback callback) {
        // The listener fires only on a later attach and stays registered, so each further attach
        // of the same decor view runs applyLightModeWithCallback again; detaching does nothing.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyLightModeWithCallback(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void applyDefault(Activity activity) {
        applyWithCallback(activity, null);
    }

    public void applyDefaultWhenAttached(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyDefault(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void applyWithCallback(Activity activity, StateCallback callback) {
        if (impl == null) {
            createImpl(activity.getWindow());
        }
        if (impl == null) return;
        // Portrait goes to showLoading and any other orientation to showAndNotify; callback may be
        // null.
        if (isPortrait(activity)) {
            impl.showLoading(activity, callback);
        } else {
            impl.showAndNotify(activity, callback);
        }
    }

    public void applyCallbackWhenAttached(final Activity activity, final StateCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyWithCallback(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void restore(Activity activity) {
        if (impl == null) {
            createImpl(activity.getWindow());
        }
        if (impl != null) {
            // Uses dismiss, which takes no callback; restoreWithCallback uses restoreWindow
            // instead.
            impl.dismiss(activity);
        }
    }

    public void restoreWithCallback(Activity activity, StateCallback callback) {
        if (impl == null) {
            createImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.restoreWindow(activity, callback);
        }
    }

    public int getStatusBarHeight(Window window) {
        return StatusBarSettings.statusBarHeight(window.getContext());
    }

    public void applyLightModeOnly(Activity activity) {
        // Chains to applyLightModeDefault and from there to prepare with a null callback.
        applyLightModeDefault(activity);
    }

    public void applyLightModeWithCallback(Activity activity, StateCallback callback) {
        if (impl == null) {
            createImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.prepare(activity, callback);
        }
    }

    public int getWindowInsetTop(Window window) {
        if (impl == null) {
            createImpl(window);
        }
        if (impl == null) return 0;
        return impl.getTopInset(window);
    }

    public void restoreWhenAttached(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // This runs applyLightModeDefault, which is prepare with a null callback, not
                // restore.
                applyLightModeDefault(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public boolean isLightModeSupported(Window window) {
        // When a controller exists, the answer comes from isStatusBarVisible and checked stays
        // false, so the controller is asked again on each call; only the case with no controller
        // is stored as false.
        if (!checked) {
            if (impl == null) {
                createImpl(window);
            }
            if (impl == null) {
                checked = true;
                lightMode = false;
            } else {
                lightMode = impl.isStatusBarVisible(window);
            }
        }
        return lightMode;
    }

    public void applyLightModeDefault(Activity activity) {
        applyLightModeWithCallback(activity, null);
    }

    public StatusBarHelper setDarkMode(boolean darkMode) {
        // Writes the shared flag and returns this so that calls can be chained, for example
        // getInstance().setDarkMode(false).applyDefault(activity).
        StatusBarSettings.darkMode = darkMode;
        return this;
    }
}
