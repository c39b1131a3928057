package callback;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import display.SizeProvider;

/**
 * The app's notch-height provider (DisplayUtils.setSizeProvider): reads the cut-out (notch) at
 * the top of the screen from the window insets (Android 9+).
 */
public class AdCallback implements SizeProvider {

    @Override
    public boolean supports(Activity activity) {
        return getHeight(activity) > 0;
    }

    @Override
    public int getHeight(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
