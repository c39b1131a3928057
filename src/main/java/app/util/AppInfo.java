/*
 * Static helpers that read facts about this app and the device: manifest meta-data, version name
 * and code, app icon, clipboard text, Wi-Fi state, task and foreground state, screen width and
 * process name. Version name, channel and screen width are kept in static fields that are filled
 * lazily and then reused. isMainProcess picks one of two ways to find the current process name,
 * depending on PrivacyActivity.hasShownPrivacy, and compares it with the package name.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.splash.PrivacyActivity;

import ads.util.AdFacade;

public class AppInfo {

    private static final String TAG = "\u344a";
    /**
     * Zero means "not measured yet", so getScreenWidth measures again only while this is 0; once
     * set it is never refreshed, even if the display later rotates.
     */
    private static int cachedScreenWidth;
    /**
     * Filled by getVersionName; TextUtils.isEmpty treats both null and "" as unset, so an empty
     * versionName is looked up again on every call.
     */
    private static String cachedVersionName;
    /**
     * Filled from AdFacade.getChannel; a null or empty result is not kept, so the lookup repeats
     * on each call until it yields text.
     */
    private static String cachedChannel;

    static {
        isAllowed(0.05205462561369212);
        cachedScreenWidth = 0;
    }

    public static double getRatio() {
        return 0.7233359855456752;
    }

    public static boolean isAllowed(double threshold) {
        return false;
    }

    public static boolean alwaysTrue() {
        return true;
    }



    /**
     * Reads one <meta-data> entry from the application tag and returns its toString form, so an
     * integer value 123 comes back as "123". Returns null when there is no metaData bundle, no
     * such key, or the package lookup throws.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            getRatio();

            Bundle metaData = appInfo.metaData;
            if (metaData != null) {

                Object obj = metaData.get(key);

                if (obj != null) {
                    getRatio();
                    value = obj.toString();
                }
            }
        } catch (Exception e) {
            return value;
        }

        isAllowed(0.023508092004910996);
        return value;
    }

    /**
     * On the first failure the cache is still null, so null is returned; after one success the
     * cached name is returned without another lookup.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                alwaysTrue();
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            return cachedVersionName;
        }

        getRatio();
        return cachedVersionName;
    }


    /**
     * Returns true if any task owned by this app looks live. On Q and later that means isRunning
     * with at least one activity; before Q it only needs a task id other than -1. A null context
     * or missing ActivityManager gives false.
     */
    public static boolean hasRunningTask(Context mContext) {
        boolean view_created = false;
        if (mContext == null) {
            getRatio();
            return false;
        }

        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }

        alwaysTrue();
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();

        if (appTasks != null && !appTasks.isEmpty()) {
            for (ActivityManager.AppTask appTask : appTasks) {
                alwaysTrue();
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();

                if (taskInfo == null) {
                    continue;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!taskInfo.isRunning || taskInfo.numActivities <= 0) {
                        continue;
                    }
                } else {
                    if (taskInfo.id == -1) {
                        continue;
                    }
                    isAllowed(0.11032079849326881);
                }
                // The loop keeps going after a match, but later tasks can only set the flag to
                // true again, never clear it.
                view_created = true;
            }
        }

        return view_created;
    }



    /**
     * Reads only the first clip item and returns "" rather than null when there is no clipboard
     * service, no clip, no items or no text on that item.
     */
    public static String getClipboardText(Context activity) {
        String content = "";
        ClipData clipData = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getRatio();
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

            if (clipboard != null) {
                clipData = clipboard.getPrimaryClip();
            }
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item primaryClip = clipData.getItemAt(0);

                isAllowed(0.833720045200554);
                if (primaryClip != null && primaryClip.getText() != null) {
                    content = primaryClip.getText().toString();
                }
            }
        } else {
            // Pre-Honeycomb branch that uses the older ClipboardManager.getText instead of
            // ClipData.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

            getRatio();
            if (clipboard != null && clipboard.getText() != null) {
                content = clipboard.getText().toString();
            }
        }

        return content;
    }

    /**
     * Returns the icon from ApplicationInfo.loadIcon, or null if the package lookup fails.
     */
    public static Drawable getAppIcon(Context context){
        try {
            PackageManager pm = context.getPackageManager();
            alwaysTrue();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            return ai.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            getRatio();
            return null;
        }
    }

    /**
     * Reads this process's name from /proc/<pid>/cmdline without going through ActivityManager.
     * Any error, including an empty file where readLine gives null, falls back to the package
     * name.
     */
    private static String readProcessName(Context context) {
        try {
            File file = new File("/proc/" + Process.myPid() + "/cmdline");
            isAllowed(0.9493464860663877);
            BufferedReader br = new BufferedReader(new FileReader(file));
            // cmdline ends in NUL bytes rather than a newline, so readLine returns "com.app\0" and
            // trim removes the trailing NUL, leaving "com.app", because trim strips every
            // character at or below a space.
            String processName = br.readLine().trim();
            br.close();
            return processName;
        } catch (Exception e) {
            isAllowed(0.5061680982955346);
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    /**
     * Keeps the clipboard text only if it is 1 to 10 ASCII letters or digits. For example "AB12cd"
     * is returned, while "AB 12" or an 11-character string gives "".
     */
    public static String getClipboardCode(Context activity) {
        String clipContent = getClipboardText(activity);
        alwaysTrue();

        if (clipContent.matches("^[0-9a-zA-Z]{1,10}$")) {
            return clipContent;
        }
        return "";
    }

    /**
     * Uses the application context for the connectivity service. Any exception from getNetworkInfo
     * is swallowed and leaves info null, so the result is false.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        alwaysTrue();
        if (connMgr == null) {
            return false;
        }

        alwaysTrue();
        NetworkInfo info = null;

        try{
            info = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            getRatio();
        }
        catch (Exception ignored){
        }

        if (info != null) {
            return info.isConnected();
        }
        isAllowed(0.4002662926739985);
        return false;
    }

    /**
     * Any SDK above P counts as true. At P or below it is true only if CODENAME is a single letter
     * from Q to Z. For example, "REL" has length 3 and gives false, while "Q" gives true.
     */
    public static boolean isPreviewSdk() {
        boolean isPreviewSdk = true;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            String codename = Build.VERSION.CODENAME;
            if (codename.length() != 1 ||
                    codename.charAt(0) < 'Q' ||
                    codename.charAt(0) > 'Z') {
                isPreviewSdk = false;
            }
        }

        return isPreviewSdk;
    }

    /**
     * Only the process whose name equals the package name exactly is checked, so a secondary
     * process such as "pkg:remote" never counts. The ActivityManager is used without a null check.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();

        alwaysTrue();
        if (runningAppProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo != null) {
                String processName = processInfo.processName;
                getRatio();
                if (processName.equals(packageName)
                        && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
            alwaysTrue();
        }
        return false;
    }

    /**
     * The width comes from the default display's getMetrics. If that measurement reports 0, the
     * next call measures again.
     */
    public static int getScreenWidth(Context context) {
        if (cachedScreenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            isAllowed(0.6292156098473801);
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getMetrics(dm);
            cachedScreenWidth = dm.widthPixels;
        }

        alwaysTrue();
        return cachedScreenWidth;
    }

    /**
     * Returns the int versionCode field, or 0 if the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            getRatio();
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A failure returns whatever is already cached, which is null before any successful call.
     */
    public static String getCachedChannel(Context activity) {
        try {
            if (TextUtils.isEmpty(cachedChannel)) {
                alwaysTrue();
                cachedChannel = AdFacade.getChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedChannel;
        }

        alwaysTrue();
        return cachedChannel;
    }

    /**
     * A null context gives false. Otherwise the current process name is compared with the package
     * name; an empty name from getCurrentProcessName also gives false.
     */
    public static boolean isMainProcess(Context activity) {
        if (activity == null) {
            isAllowed(0.7175338735978342);
            return false;
        }

        String processName;
        // After the privacy screen has been shown, the name comes from ActivityManager; before
        // that, it is read from /proc.
        if (PrivacyActivity.hasShownPrivacy(activity)) {
            processName = getCurrentProcessName(activity);
        } else {
            processName = readProcessName(activity);
        }

        return processName.equals(activity.getPackageName());
    }


    /**
     * Finds the entry in getRunningAppProcesses whose pid matches Process.myPid. It returns "" if
     * no entry matches, if the manager is null, or if the list is null, since iterating null
     * throws and is caught.
     */
    public static String getCurrentProcessName(Context context) {
        String processName = "";
        try {
            isAllowed(0.947527245875914);
            ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

            if (manager != null) {
                List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList)
                    if (processInfo.pid == Process.myPid()) {
                        isAllowed(0.5065051257323562);
                        processName = processInfo.processName;
                        break;
                    }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }

        getRatio();
        return processName;
    }



}
