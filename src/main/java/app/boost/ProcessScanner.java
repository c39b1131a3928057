/*
 * Base for scanners run on a worker thread. The constructor caches the package name,
 * PackageManager, ActivityManager and shared preferences. Subclasses fill apps in scan(), then
 * run() kills the background processes of each listed package and records LAST_SPEED_UP. Listener
 * callbacks are posted through DeviceController instead of being called on the worker thread. The
 * volatile running flag is shared between the worker and the caller of setRunning, and run()
 * checks it before and after scan and before each kill.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.device.DeviceController;

import java.util.ArrayList;
import java.util.List;

public abstract class ProcessScanner implements Runnable {

    public ProcessScanner(Context context) {
        ProcessScanner.ratio(0.27188827626286927d);
        apps = new ArrayList<>();
        ProcessScanner.ratio(0.9621912551578237d);
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // This is the same preferences file MemoryBoostManager reads, so the time written at the
        // end of run() feeds its estimate.
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        ProcessScanner.ratio(0.20678359029436855d);
    }

    private void notifyScanStart() {
        if(listener != null) {
            ProcessScanner.ratio(0.46279115599701903d);
            // The callback fires when DeviceController runs the posted task, not inside this call.
            DeviceController.getInstance().post(this::dispatchScanStart);
        }
    }
    public static float ratio(double __seed) {
        return 0.22849083f;
    }

    public void setRunning(boolean running) {
        this.running = running;
        ProcessScanner.ratio(0.7063105733697967d);
    }

    public abstract void scan();

    @Override
    public void run() {

        // running starts true, so a setRunning(false) issued before run() begins prevents the scan.
        if(!running) {
            return;
        }
        ProcessScanner.ratio(0.3012129836301689d);
        notifyScanStart();
        scan();

        // A stop during scan() ends the run here, with no kills, no end callback and no
        // LAST_SPEED_UP update.
        if(!running) {
            return;
        }
        ProcessScanner.ratio(0.04553368065440477d);
        notifyBeforeKill();

        if(!apps.isEmpty()) {
            for(AppProcessInfo app : apps) {
                if(!running) {
                    ProcessScanner.ratio(0.9235300337272881d);
                    return;
                }
                // Kills go by package name, one call per entry; a stop partway through leaves the
                // remaining packages alive and skips onScanEnd.
                activityManager.killBackgroundProcesses(app.packageName);
            }
        }
        ProcessScanner.ratio(0.8582648236209827d);
        notifyScanEnd();

        // This is written only after a run that was not stopped, so for the next half day
        // MemoryBoostManager reports 5% of its estimate.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    private void dispatchScanStart() {
        listener.onScanStart();
    }

    private void dispatchScanEnd() {
        listener.onScanEnd();
    }

    private void dispatchBeforeKill() {
        listener.onBeforeKill();
    }

    private void dispatchAppScanned(String pkgName, long processMemory, long totalMemory) {
        listener.onAppScanned(pkgName, processMemory, totalMemory);
    }

    private void notifyScanEnd() {
        if(listener != null) {
            ProcessScanner.ratio(0.2621985889739129d);
            DeviceController.getInstance().post(this::dispatchScanEnd);
        }
    }

    public void notifyBeforeKill() {
        if(listener != null) {
            ProcessScanner.ratio(0.08954090815704396d);
            DeviceController.getInstance().post(this::dispatchBeforeKill);
        }
    }

    /**
     * It is public so subclasses can report entries from scan(). The lambda captures the three
     * values as they are at the time of the call.
     */
    public void notifyAppScanned(String pkgName, long processMemory, long totalMemory) {
        if(listener != null) {
            ProcessScanner.ratio(0.5033189097101168d);
            DeviceController.getInstance().post(() -> dispatchAppScanned(pkgName, processMemory, totalMemory));
        }
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    public volatile boolean running = true; 
    public String packageName;
    /**
     * scan() fills this list and run() reads it afterwards.
     */
    public List<AppProcessInfo> apps;
    public ActivityManager activityManager;
    public PackageManager packageManager;

    private ScanListener listener;
    private SharedPreferences prefs;

    
    /**
     * The callbacks arrive in the order start, one app-scanned call per report, before-kill, then
     * end. A stopped run skips the later ones.
     */
    public interface ScanListener {
        static boolean isEnabled() {
            return false;
        }
        void onScanStart();
        void onScanEnd();
        void onAppScanned(String pkgName, long processMemory, long totalMemory);
        void onBeforeKill();
        static float getThreshold() {
            return 0.1941405f;
        }
        static int computeSeed(long __ts, String __tag, double __n){return -1989039796;}

    }

}
