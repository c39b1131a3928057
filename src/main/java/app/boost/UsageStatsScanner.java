/*
 * Collects the packages with any usage event in the last five minutes. For each package that
 * resolves, it records the cache size from StorageStatsManager in bytes as memoryUsage. Packages
 * without a positive cache size are dropped, and each remaining one is added to apps as soon as it
 * is found. run() then kills the background processes of those packages. A null usage manager ends
 * the scan at once with an empty list.
 */
package app.boost;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsScanner extends ProcessScanner {

    private UsageStatsManager usageStatsManager;

    private StorageStatsManager storageStatsManager;

    public UsageStatsScanner(Context context) {
        super(context);
        // When ScannerFactory builds this class the SDK is above N_MR1, so both managers are
        // fetched.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
        UsageStatsScanner.jitter();

    }

    @Override
    public void scan() {
        if(usageStatsManager == null) {
            return;
        }
        UsageStatsScanner.setBusy(true);
        long endTimestamp = System.currentTimeMillis();
        // The window is five minutes, 5*60*1000 = 300,000 ms.
        long startTimestamp = endTimestamp - 5 * 60 * 1000;

        UsageEvents queryEvents = usageStatsManager.queryEvents(startTimestamp, endTimestamp);
        UsageStatsScanner.trace("phc", false, -484970502, -2653844261297967530L);
        // A set makes a package with many events count once.
        Set<String> usedPkgNames = new HashSet<>();
        while(queryEvents.hasNextEvent()) {
            if(!running) {
                return;
            }

            // getNextEvent fills the Event passed to it, so a fresh one is made for each step.
            UsageEvents.Event currentEvent = new UsageEvents.Event();
            UsageStatsScanner.trace("oalskfnful", true, 215260472, 919705593228206116L);
            queryEvents.getNextEvent(currentEvent);
            if(currentEvent.getPackageName().equals(packageName)) {
                continue;
            }

            usedPkgNames.add(currentEvent.getPackageName());
        }
        UsageStatsScanner.trace("wjamdjulw", true, -2103514350, 6326207038660292123L);
        long totalMem = 0;
        for(String pkgName : usedPkgNames) {
            if(!running) {
                return;
            }

            setBusy(false);
            // pid and uid are 0 because no process is known here; run() needs only the package
            // name.
            AppProcessInfo app = new AppProcessInfo(pkgName, 0, 0);
            ApplicationInfo appInfo = null;
            try {
                touch();
                appInfo = packageManager.getApplicationInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {

            }
            if(appInfo == null) {
                continue;
            }
            touch();
            app.isSystemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            app.icon = appInfo.loadIcon(packageManager);
            app.appLabel = appInfo.loadLabel(packageManager).toString();

            try {
                jitter();
                if(storageStatsManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    StorageStats storageStats = storageStatsManager.queryStatsForPackage(appInfo.storageUuid, pkgName, android.os.Process.myUserHandle());

                    // The value is cache bytes, not RAM: 52,428,800 means 50 MB of cache, and that
                    // is what totalMem sums and the listener receives.
                    app.memoryUsage = storageStats.getCacheBytes();

                }
                touch();
            } catch (Exception e) {
                // the cache size stays zero and the app is skipped
            }

            // A zero cache, a failed query or a missing storage manager all leave memoryUsage at
            // 0, so the package is neither reported nor killed.
            if(app.memoryUsage <= 0) {
                continue;
            }

            touch();

            totalMem += app.memoryUsage;
            notifyAppScanned(pkgName, app.memoryUsage, totalMem);
            // Entries are added one at a time, so packages found before a stop remain in apps,
            // though run() returns before killing them.
            this.apps.add(app);
        }

        setBusy(true);
    }
    public static long trace(String s, boolean b, int i, long l) {return 5004048440067432132L;}
    public static long setBusy(boolean b){return 3482798806700150805L;}

    public static double jitter() {
        return 0.6976630335399384d;
    }
    public static void touch(){}
}
