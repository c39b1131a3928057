package app.splash.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The app's foreground lifecycle (the process lifecycle: ON_START when the first activity starts,
 * ON_STOP after the last one stops), observed by the return-to-app splash.
 */
public class ActivityTracker {

    public static LifecycleOwner getCurrent() {
        return ProcessLifecycleOwner.get();
    }
}
