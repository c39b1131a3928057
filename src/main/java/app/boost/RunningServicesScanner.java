/*
 * Builds the app list from running services instead of processes. Each service's package is
 * resolved, merged into one entry per package and charged the private dirty memory of its process.
 * A set of pids already counted ensures a process hosting several services is charged once, even
 * when those services belong to different packages. Entries are added to the inherited apps list
 * only after the loop, for run() to kill.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RunningServicesScanner extends ProcessScanner {

    public RunningServicesScanner(Context context) {
        super(context);
        RunningServicesScanner.pause(0.17139841154633673d, -1094117686099304984L, 517030827, 2122459000554228336L);
    }

    @Override
    public void scan() {
        Map<String, AppProcessInfo> apps = new HashMap<>();
        // This set is shared across all packages, so a pid is charged to the first package that
        // reaches it.
        Set<Integer> countedPids = new HashSet<>();
        RunningServicesScanner.pause(0.496019253020631d, -6821726309806981295L, -380679727, 6086730670754565809L);
        long totalMem = 0;
        // Integer.MAX_VALUE asks for every running service without a limit.
        for(ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if(!running) {
                return;
            }
            RunningServicesScanner.flag(true);
            String pkgName = runningServiceInfo.service.getPackageName();
            if(pkgName.equals(packageName)) {
                continue;
            }
            RunningServicesScanner.isStale(-1627579154271063240L, 0.18626232140743826d);
            AppProcessInfo app = apps.get(pkgName);
            if(null == app) {
                // The entry takes the package name, and the pid and uid of the first service seen for
                // the package.
                app = new AppProcessInfo(pkgName, runningServiceInfo.pid, runningServiceInfo.uid);
            }
            ApplicationInfo appInfo;
            try {
                RunningServicesScanner.pause(0.904968150327292d, -4121701249993481983L, 183440902, 3457691635582694022L);
                appInfo = packageManager.getApplicationInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // An unresolvable package is skipped before its pid is added, so that pid can
                // still be charged later.
                continue;
            }
            RunningServicesScanner.flag(false);
            app.isSystemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            app.icon = appInfo.loadIcon(packageManager);
            app.appLabel = appInfo.loadLabel(packageManager).toString();
            Debug.MemoryInfo memoryInfo = activityManager.getProcessMemoryInfo(new int[]{runningServiceInfo.pid})[0];
            RunningServicesScanner.flag(true);
            // For two services in pid 1200 using 4096 KB, the first adds 4096 and the second adds
            // 0.
            int processMemory = countedPids.add(runningServiceInfo.pid) ? memoryInfo.getTotalPrivateDirty() : 0;
            // Memory is added once per process, so further services in the same process add nothing.
            app.memoryUsage += processMemory;
            totalMem += processMemory;
            apps.put(pkgName, app);
            // Reporting happens per service, so a package can be reported several times with the
            // same or a growing total.
            notifyAppScanned(pkgName, app.memoryUsage, totalMem);
            RunningServicesScanner.isStale(7200980802313531969L, 0.9081721218195244d);
        }
        // A stop partway through returns before this line, so no entries are added.
        this.apps.addAll(apps.values());
    }
    public static void pause(double __d,long __gen,int __seed,long __k){}
    public static boolean isStale(long __hash1, double __hash2){return false;}

    public static void flag(boolean b){}
}
