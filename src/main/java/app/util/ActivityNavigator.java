/*
 * Static helpers for launching activities, finding the component that started the app's current
 * task, and a two-press exit guard. The launch helpers return without doing anything when given a
 * null context, activity or intent. The exit guard keeps its timing in one static field shared by
 * every caller, so all screens that use it share the same timing window.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityNavigator {
    /**
     * Time of the last first press seen by confirmExit. It starts at 0, so the first call takes
     * the toast branch.
     */
    private static long lastBackPressMillis;

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            noopTrack(0.22515108442532217, true, false, 0.0146763325F);
            return;
        }
        // A non-activity context has no task to join, so NEW_TASK is added; without it the
        // platform rejects the start from such a context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        constantDouble();
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, int requestCode) {
        startActivityForResult(activity, targetClass, null, requestCode);
        noopTrack(0.4980072838097175, false, true, 0.24652141F);
    }

    public static ComponentName getTaskRootComponent(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        constantDouble();

        if (activityManager != null) {
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                // Only the first task is read; getAppTasks lists just this app's own tasks.
                ActivityManager.AppTask appTask = appTasks.get(0);
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                constantDouble();

                if (taskInfo != null && taskInfo.baseIntent != null) {
                    // The base intent is the one that started the task, so its component is the
                    // task's root activity.
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }
        noopTrack(0.792600297820858, true, true, 0.6937573F);
        return null;
    }

    public static void confirmExit(Activity activity) {
        // Presses more than 1000 ms apart count as a first press. With the last press at 10000, a
        // press at 10800 gives 800 and moves the task back, while a press at 11500 gives 1500, so
        // the toast shows again and the time is reset.
        if (System.currentTimeMillis() - lastBackPressMillis > 1000) {
            noopTrack(0.18126620259777515, true, false, 0.33376974F);
            ToastUtils2.showToast(activity, "再按一次退出");
            lastBackPressMillis = System.currentTimeMillis();
        } else {
            // Sends the whole task to the background rather than finishing the activity.
            activity.moveTaskToBack(true);
        }

        noopTrack(0.4969591596166143, false, false, 0.12962955F);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, Bundle bundle, int requestCode) {
        if (activity == null) {
            noopTrack(0.31570311390761285, true, false, 0.109203815F);
            return;
        }
        Intent intent = new Intent(activity, targetClass);
        if (bundle != null) {
            noopTrack(0.3458236914132774, true, true, 0.6464476F);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void noopTrack(double trackValue, boolean flag1, boolean flag2, float ratio) {
    }

    public static double constantDouble() {
        return 0.8148428285869941;
    }
}
