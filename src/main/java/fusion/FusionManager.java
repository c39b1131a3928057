package fusion;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the number-auth page that is showing now (the SMS-up page), weakly, so that a session can
 * pass state to it.
 */
public class FusionManager {

    private static final FusionManager INSTANCE = new FusionManager();

    private WeakReference<Activity> activityRef;

    public static FusionManager getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        activityRef = activity == null ? null : new WeakReference<>(activity);
    }

    public WeakReference<Activity> getActivityRef() {
        return activityRef;
    }
}
