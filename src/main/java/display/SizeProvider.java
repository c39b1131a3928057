package display;

import android.app.Activity;

/**
 * Knows the height of a screen cut-out (notch) for the activities it supports; DisplayUtils asks
 * it before falling back to the status bar height.
 */
public interface SizeProvider {

    boolean supports(Activity activity);

    int getHeight(Activity activity);
}
