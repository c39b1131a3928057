/*
 * Measures the storage used by installed apps in two phases run in order by run. scanInstalledApps
 * collects per-package path entries from a path database, copied once from assets, plus a default
 * external-storage path when it exists; scanEntries then walks every entry, summing sizes and
 * posting progress, per-app sizes and the final total through DeviceController. scannedEntries and
 * entryCount are filled by the first phase and read by the second, so the order matters. A
 * volatile running flag, cleared by setRunning, is polled in every loop to stop early.
 */
package storage.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import model.AdCallback;

import app.device.DeviceController;

/**
 * 存储扫描
 */
public class StorageScanner implements Runnable {

    /**
     * Package name to its path entries; each entry later receives its measured size.
     */
    private final Map<String, List<AdCallback>> scannedEntries = new HashMap<>();
    /**
     * One AppSizeInfo per package, reused and reposted on every update for that package.
     */
    private final Map<String, AppSizeInfo> appSizes = new HashMap<>();

    private final Context context;

    /**
     * Stays null when the application context is null; then scanInstalledApps stops after the
     * database copy and updateAppSize skips label and icon.
     */
    private PackageManager packageManager;
    private final ScanCallback callback;

    /**
     * Counts every entry in scannedEntries; used as the progress divisor.
     */
    private int entryCount;
    /**
     * Volatile so a stop from another thread is seen by the scanning loops.
     */
    private volatile boolean running = true;

    public StorageScanner(Context context, ScanCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
    }

    /**
     * Copies the bundled database asset only when no file exists yet; if the directory cannot be
     * created it returns quietly. On an IOException the partial file is deleted and the error
     * rethrown, so a truncated copy is not later taken as present.
     */
    private void copyDatabase(Context context) throws IOException {
        File dbFile = context.getDatabasePath("filepath.db");
        if (dbFile.exists()) {
            return;
        }
        File dir = dbFile.getParentFile();
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return;
            }
        }
        try (InputStream inputStream = context.getAssets().open("filepath.db");
             BufferedInputStream bis = new BufferedInputStream(inputStream);
             FileOutputStream fos = new FileOutputStream(dbFile);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            byte[] buffer = new byte[2048];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
        } catch (IOException e) {
            dbFile.delete();
            throw e;
        }
    }

    private void scanInstalledApps() {
        try {
            // A failed copy is only logged; the database query below still runs.
            copyDatabase(context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (packageManager == null) {
            return;
        }
        List<ApplicationInfo> appInfos = packageManager
                .getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo applicationInfo : appInfos) {
            if (!running) {
                return;
            }
            // The scanner's own package is skipped.
            if (context.getPackageName().equals(applicationInfo.packageName)) {
                continue;
            }

            List<AdCallback> entries = PathDatabase.getInstance(context).pathDao()
                    .queryByPackageName(applicationInfo.packageName);
            if (entries != null && !entries.isEmpty()) {
                // Database entries are stored as a whole group and all counted in entryCount
                // without deduplication.
                scannedEntries.put(applicationInfo.packageName, entries);
                entryCount += entries.size();
            }
            AdCallback adCallback = new AdCallback(applicationInfo.packageName);
            // The entry's path is made absolute by prefixing the external storage root, and it is
            // added only if that path exists on disk.
            adCallback.setPath(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + adCallback.getPath());
            if (isValidPath(adCallback.getPath())) {
                addEntry(scannedEntries, adCallback);
            }
        }
    }

    /**
     * Percentage by integer division, e.g. count 3 of entryCount 12 gives 25; callers post this
     * only when entryCount is above 0, avoiding a divide by zero.
     */
    private void notifyProgress(int count, File file, long scannedSize) {
        callback.onProgress(count * 100 / entryCount, file.getAbsolutePath(), scannedSize);
    }

    /**
     * Appends an entry to its package group unless the group already holds the same path;
     * entryCount grows only on an actual add, e.g. a default path already returned by the database
     * is not counted twice.
     */
    private void addEntry(Map<String, List<AdCallback>> entries, AdCallback entry) {
        if (entry == null) {
            return;
        }
        List<AdCallback> entryGroup = entries.get(entry.getPackageName());
        if (entryGroup == null) {
            entryGroup = new ArrayList<>();
        }
        if (!entryGroup.isEmpty()) {
            for (AdCallback bean : entryGroup) {
                if (entry.getPath().equals(bean.getPath())) {
                    return;
                }
            }
        }
        entryGroup.add(entry);
        entries.put(entry.getPackageName(), entryGroup);
        entryCount++;
    }

    /**
     * Ignores a zero size. The first call for a package creates its info marked loading; later
     * calls refresh size, label and icon. The loading argument goes to setComplete: false for
     * partial sums from computeSize, true once a package is fully summed. The same object is
     * posted each time, so this thread may change it after it is handed off.
     */
    private void updateAppSize(String packageName, long size, boolean loading) {
        if (size == 0) {
            return;
        }
        AppSizeInfo appSizeInfo = appSizes.get(packageName);
        if (appSizeInfo == null) {
            appSizeInfo = new AppSizeInfo();
            appSizeInfo.setLoading(true);
            appSizes.put(packageName, appSizeInfo);
        }
        if (packageManager != null) {
            try {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                if (appInfo != null) {
                    appSizeInfo.setLabel(appInfo.loadLabel(packageManager).toString());
                    appSizeInfo.setIcon(appInfo.loadIcon(packageManager));
                }
            } catch (Exception e) {
                // label and icon stay unset
            }
        }
        appSizeInfo.setPackageName(packageName);
        appSizeInfo.setComplete(loading);
        appSizeInfo.setSize(size);
        if (callback != null) {
            AppSizeInfo finalInfo = appSizeInfo;
            DeviceController.getInstance().post(() -> notifyAppSize(finalInfo));
        }
    }

    private void notifyTotal(long total) {
        callback.onTotal(total);
    }

    private void notifyAppSize(AppSizeInfo appSizeInfo) {
        callback.onAppSize(appSizeInfo);
    }

    /**
     * count runs across all packages, so progress is measured against the overall entryCount;
     * packages are visited in HashMap order. After a stop, the inner break still records the
     * partial size of the current package, and the outer check then returns without posting the
     * total unless that package was the last.
     */
    private void scanEntries() {
        int count = 0;
        long scannedSize = 0;
        for (Map.Entry<String, List<AdCallback>> entry : scannedEntries.entrySet()) {
            if (!running) {
                return;
            }
            String packageName = entry.getKey();
            List<AdCallback> files = scannedEntries.get(packageName);
            if (files == null || files.isEmpty()) {
                continue;
            }
            long appSize = 0;
            for (AdCallback bean : files) {
                if (!running) {
                    break;
                }
                count++;
                File file = new File(bean.getPath());
                // appSize is passed as the starting size so intermediate updates report the
                // package's running total, not just this entry's size.
                long size = computeSize(packageName, file, appSize);
                bean.setSize(size);
                appSize += size;
                scannedSize += size;
                if (callback != null && entryCount > 0) {
                    // The task captures count and scannedSize as they are now, since both keep
                    // changing after posting.
                    DeviceController.getInstance().post(new ProgressTask(this, count, file, scannedSize));
                }
            }
            updateAppSize(packageName, appSize, true);
        }
        if (callback != null) {
            long total = scannedSize;
            DeviceController.getInstance().post(() -> notifyTotal(total));
        }
    }

    @Override
    public void run() {
        // running starts true, so a setRunning(false) made before run() starts prevents the scan.
        if (!running) {
            return;
        }
        scanInstalledApps();
        scanEntries();
    }

    /**
     * Sums sizes recursively: a missing file counts 0, a plain file its length, an unlistable
     * directory 0. After each child it reports startSize plus the sum so far, e.g. startSize 100
     * with children of 10 and 20 reports 110 then 130 and returns 30. A stop returns the partial
     * sum.
     */
    public long computeSize(String packageName, File file, long startSize) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files == null) {
            return 0;
        }
        for (final File child : files) {
            if (!running) {
                return size;
            }
            size += computeSize(packageName, child, startSize + size);
            updateAppSize(packageName, startSize + size, false);
        }
        return size;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * True only for a non-empty path that exists on disk.
     */
    public boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Entry point for ProgressTask; runs on whichever thread executes the posted task.
     */
    public void reportProgress(int count, File file, long scannedSize) {
        notifyProgress(count, file, scannedSize);
    }
}
