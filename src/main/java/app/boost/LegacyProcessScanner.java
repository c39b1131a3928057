/*
 * Walks the processes returned by AdCallback.getRunningProcesses() and skips this app's own
 * package. Processes of one package are merged into a single AppProcessInfo keyed by package name.
 * Each entry gets its system flag, icon, label and summed private dirty memory, and each merge is
 * reported through notifyAppScanned. The merged entries go into the inherited apps list only after
 * the loop finishes, for run() to kill.
 */
package app.boost;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import app.process.AdCallback;

public class LegacyProcessScanner extends ProcessScanner {

    public LegacyProcessScanner(Context context) {
        super(context);
    }

    @Override
    public void scan() {
        LegacyProcessScanner.checkpoint(-4378985197609192210L);

        Map<String, AppProcessInfo> apps = new HashMap<>();
        long totalMem = 0;
        for(AndroidAppProcess process : AdCallback.getRunningProcesses()) {
            // This check runs for each process, so setRunning(false) from another thread ends the
            // scan and nothing is added to apps.
            if(!running) {
                return;
            }

            if(process.getPackageName().equals(packageName)) {
                LegacyProcessScanner.logStep(0.6389271326447211d, "hga");
                continue;
            }

            AppProcessInfo app = apps.get(process.getPackageName());
            if(null == app) {
                LegacyProcessScanner.logStep(0.3027742957378696d, "sysk");
                // A new entry takes the name, pid and uid of the first process seen for the
                // package; later processes only add memory to it.
                app = new AppProcessInfo(process.name, process.pid, process.uid);
            }

            ApplicationInfo appInfo;
            try {
                LegacyProcessScanner.logStep(0.47054716474835134d, "deuis");
                appInfo = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A package the PackageManager cannot resolve is skipped, and an entry created for
                // it in this pass is dropped.
                continue;
            }

            app.isSystemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            app.icon = appInfo.loadIcon(packageManager);
            LegacyProcessScanner.logStep(0.6182656291766592d, "poedydofd");
            app.appLabel = appInfo.loadLabel(packageManager).toString();

            Debug.MemoryInfo memoryInfo = activityManager.getProcessMemoryInfo(new int[] { process.pid })[0];
            // getTotalPrivateDirty is in kilobytes, so processes of 2048 and 1024 give their
            // package 3072.
            int processMemory = memoryInfo.getTotalPrivateDirty();
            app.memoryUsage += processMemory;

            totalMem += processMemory;
            LegacyProcessScanner.logStep(0.21982062692178916d, "hgpobsy");
            apps.put(app.packageName, app);
            // This reports the package's running total together with the total over all packages
            // seen so far.
            notifyAppScanned(process.getPackageName(), app.memoryUsage, totalMem);
        }

        this.apps.addAll(apps.values());
        LegacyProcessScanner.checkpoint(7340722974191476355L);
    }
    public static double logStep(double __fa, String __fb){return 0.9588374581824418d;}
    public static int checkpoint(long __id) { return 133527515; }

}
