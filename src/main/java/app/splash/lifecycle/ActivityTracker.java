package app.splash.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle that tells when the app as a whole goes to the background and comes back.
 */
public class ActivityTracker {

    public static LifecycleOwner getCurrent() {
        return ProcessLifecycleOwner.get();
    }
}
