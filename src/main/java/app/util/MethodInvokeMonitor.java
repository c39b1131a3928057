package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Debug/trace aid: logs each activity lifecycle call of the app (started by the application when
 * the SDK config has debug or trace on).
 */
public class MethodInvokeMonitor {
    private static final String TAG = "MethodInvokeMonitor";
    private static boolean started;

    public static synchronized void startMonitoring(Application app) {
        if (started) {
            return;
        }
        started = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.d(TAG, activity.getClass().getName() + ".onCreate");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.d(TAG, activity.getClass().getName() + ".onStart");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.d(TAG, activity.getClass().getName() + ".onResume");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.d(TAG, activity.getClass().getName() + ".onPause");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.d(TAG, activity.getClass().getName() + ".onStop");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.d(TAG, activity.getClass().getName() + ".onDestroy");
            }
        });
    }
}
