/*
 * Forwards each activity lifecycle event to a replaceable delegate. Every callback first checks
 * the current delegate and forwards only when one is set, so events arriving before setDelegate,
 * or after it is cleared, reach no one.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCallbackProxy implements Application.ActivityLifecycleCallbacks {

    /**
     * Read afresh in every callback, so a replaced delegate receives events starting with the next
     * callback.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public ActivityCallbackProxy() {
        logDebug(5395210217871574505L, 0.8581675f, "xctupah");
    }

    /**
     * Passing null stops forwarding; it can be called at any time, including between lifecycle
     * events.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
        encodeState(0.11743766f, 5556766124742712395L, 0.42759207038518254d, 0.08197254f);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (delegate != null) {
            delegate.onActivityCreated(activity, bundle);
        }
        logDebug(-7460193969234572897L, 0.3193497f, "dbja");
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
        logDebug(1487380164545123330L, 0.41054493f, "uthxitiqxn");
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
        encodeState(0.91185474f, 951253972585538748L, 0.5046155545805086d, 0.9747709f);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, bundle);
        }
        logDebug(4145509975744461238L, 0.019398332f, "jpve");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
        logDebug(-8345007764253260060L, 0.027968884f, "rlr");
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        encodeState(0.18442065f, 4306474099357484574L, 0.4765152396810116d, 0.32322347f);
    }

    public static int encodeState(float gain, long seed, double factor, float offset) {
        return -1488117728;
    }

    public static float logDebug(long window, float threshold, String marker){
        return 0.10558796f;
    }
}
