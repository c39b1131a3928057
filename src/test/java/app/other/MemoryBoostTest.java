package app.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.storage.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.ArrayList;
import java.util.List;

import app.boost.MemoryBoostManager;
import app.boost.ProcessScanner;
import app.boost.ScannerFactory;
import app.boost.UsageStatsScanner;
import app.device.DeviceController;
import qlib.core.system.boost.activity.QfqScanRamActivity;

/** The RAM-scan page's memory boost scans the recently used apps, kills them and stores its time; the estimate shrinks after it. */
@RunWith(RobolectricTestRunner.class)
public class MemoryBoostTest {

    private final List<String> calls = new ArrayList<>();

    private final ProcessScanner.ScanListener listener = new ProcessScanner.ScanListener() {
        @Override public void onScanStart() { calls.add("start"); }
        @Override public void onScanEnd() { calls.add("end"); }
        @Override public void onAppScanned(String pkgName, long processMemory, long totalMemory) { calls.add("app " + pkgName); }
        @Override public void onBeforeKill() { calls.add("kill"); }
    };

    @Test
    public void boostScansUsedAppsAndStoresItsTime() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        installApp(context, "com.example.game");
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        shadowOf(usm).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage("com.example.game").setTimeStamp(now - 60_000).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        shadowOf(usm).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(context.getPackageName()).setTimeStamp(now - 30_000).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        Parcel parcel = Parcel.obtain();
        for (long bytes : new long[]{1000, 2000, 3000, 0}) parcel.writeLong(bytes);
        parcel.setDataPosition(0);
        StorageStatsManager ssm = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        shadowOf(ssm).addStorageStats(StorageManager.UUID_DEFAULT, "com.example.game", Process.myUserHandle(),
                StorageStats.CREATOR.createFromParcel(parcel));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.totalMem = 4L << 30;
        memoryInfo.availMem = 1L << 30;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setMemoryInfo(memoryInfo);

        MemoryBoostManager manager = new MemoryBoostManager();
        manager.updateEstimate(context);
        long before = manager.getLastBoostTime();

        // the scan page, started as on a device (an activity the manifest lacks does not start), boosts and closes
        shadowOf((Application) context).checkActivities(true);
        DeviceController.getInstance().launchRamScan(context, "boost_feed", 1, "boost_video");
        QfqScanRamActivity page = Robolectric.buildActivity(QfqScanRamActivity.class,
                shadowOf((Application) context).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 600 && !page.isFinishing(); i++) {
            Thread.sleep(10); // the scan runs on DeviceController's executor
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(page.isFinishing());
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        long last = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0);
        assertTrue(last > 0);
        // 75% used: the estimate is 25/ratio*0.75 of the free quarter (ratio 50..69, so more than ratio 70 gives; the
        // code's float arithmetic can come out a little under the exact value for 69); after a boost only 5% of it
        assertTrue(before > (4L << 30) * 25 / 70 * 75 / 100 * 25 / 100);
        manager.updateEstimate(context);
        assertTrue(manager.getLastBoostTime() < before / 10);
    }

    @Test
    public void scannerFollowsTheAndroidVersionAndNoContextStillEnds() {
        assertTrue(ScannerFactory.createScanner(RuntimeEnvironment.getApplication(), null) instanceof UsageStatsScanner);
        new MemoryBoostManager().start(null, null, listener);
        assertEquals(List.of("end"), calls);
    }

    private static void installApp(Context context, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = "Game";
        info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}
