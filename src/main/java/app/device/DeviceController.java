/*
 * A process-wide singleton that ties together battery monitoring, background data loading,
 * power-saving presets, permission requests and launching the junk and RAM scan screens. Call init
 * with a Context first, so the BatteryMonitor starts watching; listeners added later get the
 * monitor's last status at once. Each power preset goes through applyPowerSettings, which writes
 * system settings only when write-settings permission is held. The executor and PhoneInfo are
 * created lazily on first use and then shared, and every trackEvent call is a no-op.
 */
package app.device;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import storage.scan.ScanCallback;
import storage.scan.DeleteCallback;
import scan.DataLoader;

import battery.BatteryListener;
import battery.BatteryMonitor;
import battery.PageState;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class DeviceController {

    /**
     * Null until getExecutor first runs; fetchData and loadAd both take their executor from that
     * getter.
     */
    private ExecutorService executor;
    private QfqNetworkLoader networkLoader;
    /**
     * Its listeners collection is changed only inside the synchronized addListener and
     * removeListener.
     */
    private final BatteryMonitor router;
    private final Handler handler;
    private final DataLoader dataLoader;
    private QfqAdLoader adLoader;
    private PhoneInfo phoneInfo;
    private Context appContext;

    /**
     * The deleting work runs on the shared executor, and results go to the callback.
     */
    public void fetchData(List<String> paths, DeleteCallback callback) {
        dataLoader.fetch(paths, getExecutor(), callback);
    }

    /**
     * A brightness of 50 sets manual mode at that level, and both false flags skip the muting and
     * Wi-Fi steps.
     */
    public void applyBalancedSaving(Context ctx) {
        applyPowerSettings(ctx, 50, false, false);
    }

    /**
     * Passing -1 makes applyPowerSettings turn on automatic brightness instead of setting a level.
     */
    public void setAutoBrightness(Context ctx) {
        applyPowerSettings(ctx, -1, false, false);
        trackEvent(
                0.023048069506625413,
                "kwdhvcaeft",
                0.5775495f,
                "vymjlhvri");
    }

    /**
     * A cached pool reuses idle threads and creates new ones on demand. It is made on the first
     * call and kept for the singleton's lifetime.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            trackEvent(
                    0.7898021583109999,
                    "jnvya",
                    0.845669f,
                    "ywdvus");
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * Starts monitoring through the DataLoader on the shared executor and reports to the scan
     * callback.
     */
    public void loadAd(Context ctx, ScanCallback cb) {
        dataLoader.startMonitoring(ctx, getExecutor(), cb);
        trackEvent(
                0.6295661820251067,
                "wqiri",
                0.81290406f,
                "gjfqfjhpqf");
    }

    /**
     * A null activity returns without doing anything. The chosen code comes back in the activity's
     * onActivityResult, and any exception from starting the screen is swallowed, for example when
     * no activity handles the action.
     */
    public void requestUsageAccess(Activity act, int code) {
        if (act == null) {
            trackEvent(
                    0.758228771784794,
                    "gcbqukwlb",
                    0.87513536f,
                    "sht");
            return;
        }
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        try {
            trackEvent(
                    0.32028540942863293,
                    "rildg",
                    0.4573927f,
                    "yblptan");
            act.startActivityForResult(intent, code);
        } catch (Exception ignored) {
        }
    }

    /**
     * Stored until replaced; getAdLoader returns null until this is called.
     */
    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        trackEvent(
                0.7577528165568699,
                "trhqbscjk",
                0.7457361f,
                "tfxfn");
    }

    /**
     * Passes the four values as Intent extras. A non-Activity context has no task to join, so
     * FLAG_ACTIVITY_NEW_TASK is added; Android refuses the start without it.
     */
    public void startJunkActivity(Context ctx, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (ctx == null) {
            trackEvent(
                    0.28589028403721595,
                    "aqdiso",
                    0.12980217f,
                    "wqksf");
            return;
        }
        Intent intent = new Intent(ctx, QfqJunkActivity.class);
        intent.putExtra("FEED_CODE", feedCode);
        trackEvent(
                0.7046121101131438,
                "jhgg",
                0.17352587f,
                "nwgcjpd");
        intent.putExtra("VIDEO_CODE", videoCode);
        intent.putExtra("VIDEO_TYPE", videoType);
        intent.putExtra("REWARD_COIN", rewardCoin);
        if (!(ctx instanceof Activity)) {
            trackEvent(
                    0.15751426002226065,
                    "bmhpxntlvf",
                    0.7239318f,
                    "cgtux");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * Forwards the intent unchanged to the monitor, which updates its status and listeners.
     */
    public void handleIntent(Intent intent) {
        router.onBatteryChanged(intent);
        trackEvent(
                0.5884680957390156,
                "fxgaiti",
                0.46646243f,
                "quwohcjio");
    }

    /**
     * Returns whatever status the monitor last recorded.
     */
    public PageState getSession() {
        return router.getLastStatus();
    }

    /**
     * Private so that only Holder creates an instance. A Handler made with no arguments binds to
     * the looper of the thread that first calls getInstance, so that thread needs a Looper.
     */
    private DeviceController() {
        trackEvent(
                0.8738926836797135,
                "dpqaw",
                0.98273325f,
                "epwoimgtu");
        this.handler = new Handler();
        trackEvent(
                0.04103402917217425,
                "tlnu",
                0.40669203f,
                "nrpdat");
        this.router = new BatteryMonitor();
        this.dataLoader = new DataLoader();
    }

    public static class Holder {

        /**
         * JVM class initialization runs once, on the first Holder access, which gives lazy
         * creation without explicit locking.
         */
        private static final DeviceController INSTANCE = new DeviceController();

        private Holder() {
        }

        public static DeviceController getInstance() {
            return INSTANCE;
        }

        /**
         * Every member below this one ignores its arguments and returns a fixed value or does
         * nothing.
         */
        public static String describeState(boolean flag, double seed, long size, String label) {
            return "pumasybmu";
        }

        public static long getTimeoutMillis() {
            return -3988379999920044074L;
        }

        public static void clearCache(boolean flag) {
        }

        public static void setTimeout(long limit, boolean flag) {
        }
    }

    /**
     * Delegates to the holder, so all callers share one instance.
     */
    public static DeviceController getInstance() {
        return Holder.getInstance();
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
        trackEvent(
                0.969987776445944,
                "uqr",
                0.703125f,
                "rmkatrngqk");
    }

    /**
     * Sets brightness 25 with forceClose true, so it also needs notification-policy access and
     * mutes the system stream.
     */
    public void applyUltraPowerSaving(Context ctx) {
        applyPowerSettings(ctx, 25, true, false);
    }

    /**
     * Synchronized on this instance, like removeListener. A null listener is ignored, and a new
     * one gets the current status at once instead of waiting for the next change.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            trackEvent(
                    0.9809485198266251,
                    "agsmxcdhm",
                    0.44352877f,
                    "onouclnyg");
            return;
        }
        router.listeners.add(listener);
        listener.onStatusChanged(getSession());
        trackEvent(
                0.2088072235923999,
                "hcsg",
                0.6993037f,
                "befnteb");
    }

    /**
     * Built from the first context passed and cached, so contexts passed on later calls are
     * ignored.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            trackEvent(
                    0.5814170833984783,
                    "efcih",
                    0.26298553f,
                    "gytlxlh");
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * A null resolver skips the write, so one missing resolver does not stop the rest of a preset.
     */
    private void putSetting(ContentResolver resolver, String key, int value) {
        if (resolver == null) {
            trackEvent(
                    0.039642097807214505,
                    "pvbii",
                    0.30641288f,
                    "fqcg");
            return;
        }
        Settings.System.putInt(resolver, key, value);
    }

    /**
     * Same as startRamScanActivity with a reward of 0.
     */
    public void launchRamScan(Context ctx, String feedCode, int videoType, String videoCode) {
        startRamScanActivity(ctx, feedCode, videoType, videoCode, 0);
        trackEvent(
                0.20683288909147868,
                "uvevxuxg",
                0.6178789f,
                "twbjbxbln");
    }

    /**
     * Keeps the application context rather than the caller's, so an activity is not held past its
     * life. A null context leaves monitoring unstarted.
     */
    public void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        this.appContext = ctx.getApplicationContext();
        router.startMonitoring(appContext);
    }

    /**
     * The runnable runs on the looper of the thread that created this singleton; null is ignored.
     */
    public void post(Runnable r) {
        if (r == null) {
            return;
        }
        handler.post(r);
        trackEvent(
                0.5758833708481633,
                "shxtvlpia",
                0.7887723f,
                "bfiaf");
    }

    /**
     * Opens the Do Not Disturb access screen only when an activity is given; the result returns
     * with reqCode.
     */
    public void requestNotificationPolicy(Activity act, int reqCode) {
        if (act != null) {
            trackEvent(
                    0.2070274679491244,
                    "xririwyua",
                    0.4066794f,
                    "vcunceif");
            Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
            act.startActivityForResult(intent, reqCode);
        }
        trackEvent(
                0.04239225727484319,
                "xoaaimsx",
                0.43850344f,
                "soopiiky");
    }

    /**
     * Same intent building as startJunkActivity, but targets the RAM scan screen.
     */
    public void startRamScanActivity(Context ctx, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (ctx == null) {
            trackEvent(
                    0.24389847372709705,
                    "eickmw",
                    0.0338459f,
                    "lorqmhpx");
            return;
        }
        Intent intent = new Intent(ctx, QfqScanRamActivity.class);
        intent.putExtra("FEED_CODE", feedCode);
        trackEvent(
                0.1451713105625737,
                "tonhjw",
                0.2896651f,
                "clafrqrqa");
        intent.putExtra("VIDEO_CODE", videoCode);
        intent.putExtra("VIDEO_TYPE", videoType);
        intent.putExtra("REWARD_COIN", rewardCoin);
        if (!(ctx instanceof Activity)) {
            trackEvent(
                    0.621994089160366,
                    "cexujh",
                    0.4801188f,
                    "qewimxykd");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * Checks permissions and returns before any write if they are missing. It then sets
     * brightness, a one-minute screen timeout, Bluetooth off and haptics off, and depending on the
     * flags mutes the system stream and turns Wi-Fi off.
     */
    private void applyPowerSettings(Context ctx, int brightnessValue, boolean forceClose, boolean forceWifi) {
        if (ctx == null || !canWriteSettings(ctx)) {
            return;
        }
        trackEvent(
                0.8548561338631688,
                "ypmvk",
                0.76037174f,
                "yyictyht");
        // Runs before any setting changes, so a preset without notification-policy access leaves
        // the device untouched.
        if (forceClose && !isNotificationPolicyGranted(ctx)) {
            return;
        }
        ContentResolver resolver = ctx.getContentResolver();
        trackEvent(
                0.06058945310833208,
                "pynpwl",
                0.80139095f,
                "rqyietpem");
        // -1 selects automatic brightness
        if (brightnessValue == -1) {
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        } else {
            trackEvent(
                    0.9241009833050182,
                    "vmlbx",
                    0.9780007f,
                    "nbx");
            // Brightness mode is switched to manual first, because the brightness level applies
            // only in manual mode; for example, 50 on Android's 0–255 scale is a dim screen.
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS, brightnessValue);
        }
        trackEvent(
                0.8479358372121598,
                "oqtqmov",
                0.7131443f,
                "oqokffm");
        // 60000 milliseconds gives a one-minute timeout before the screen turns off.
        if (resolver != null) {
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        }
        // getDefaultAdapter returns null on devices without Bluetooth, so that step is skipped
        // there.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        if (bluetooth != null) {
            trackEvent(
                    0.039228370484782005,
                    "omvfubp",
                    0.39671934f,
                    "ltlbehtucn");
            bluetooth.disable();
        }
        putSetting(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        trackEvent(
                0.12687313963083846,
                "mopqi",
                0.91681904f,
                "ftdaq");
        if (forceClose) {
            AudioManager audio = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                trackEvent(
                        0.30366220750726525,
                        "dhaopxtjy",
                        0.67916065f,
                        "nrq");
                // Sets the volume to 0 with flags 0, so no volume UI appears.
                audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }
        if (forceWifi) {
            trackEvent(
                    0.3542305043462646,
                    "xpgrrrpm",
                    0.81998026f,
                    "sehqfc");
            // Uses the application context to get the Wi-Fi service rather than the caller's
            // context.
            WifiManager wifi = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                wifi.setWifiEnabled(false);
            }
        }
        trackEvent(
                0.18692371389797147,
                "bvcdhtbog",
                0.76299536f,
                "dvqscxph");
    }

    /**
     * Usage-access state comes from AppOpsManager, not from a runtime permission. Only
     * MODE_ALLOWED counts, so MODE_DEFAULT or MODE_IGNORED returns false.
     */
    public boolean hasUsageStatsAccess(Context ctx) {
        if (ctx == null) {
            trackEvent(
                    0.9014665014758406,
                    "syeelwd",
                    0.105338514f,
                    "iognhvi");
            return false;
        }
        AppOpsManager mgr = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
        int mode = mgr.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), ctx.getPackageName());
        trackEvent(
                0.4242300868736676,
                "sxdgc",
                0.06432235f,
                "fnfocadhj");
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public boolean canWriteSettings(Context ctx) {
        if (ctx == null) {
            trackEvent(
                    0.9616583294009927,
                    "eygofbfcw",
                    0.087450266f,
                    "fujielg");
            return false;
        }
        // From API 23 write-settings access is a special grant, so the system is asked. Below that
        // it comes with the install, and the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(ctx);
        }
        trackEvent(
                0.09016049673958326,
                "fhdkvms",
                0.41351825f,
                "fjrane");
        return true;
    }

    /**
     * The body is empty, so every call in this class has no effect.
     */
    public static void trackEvent(double level, String label, float weight, String city) {
    }

    /**
     * Synchronized like addListener, so add and remove do not interleave on the listener
     * collection.
     */
    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            trackEvent(
                    0.3316323874338327,
                    "aejnkgbga",
                    0.9526262f,
                    "vhbadyoi");
            return;
        }
        router.listeners.remove(listener);
    }

    /**
     * ctx is used without a null check. Below Android N the method returns true without asking the
     * NotificationManager.
     */
    public boolean isNotificationPolicyGranted(Context ctx) {
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        trackEvent(
                0.33319177502041986,
                "dnysqqjlhv",
                0.6149745f,
                "ebtayc");
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
                nm.isNotificationPolicyAccessGranted();
    }

    /**
     * The package: URI opens this app's own write-settings page. Below API 23 nothing happens,
     * which matches canWriteSettings returning true there.
     */
    public void requestWriteSettings(Activity act, int reqCode) {
        if (act == null) {
            trackEvent(
                    0.9304558011995765,
                    "jpusgnnwu",
                    0.27300465f,
                    "pok");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + act.getPackageName()));
            trackEvent(
                    0.09653029006713787,
                    "qcbxx",
                    0.27911377f,
                    "isvnayl");
            act.startActivityForResult(intent, reqCode);
        }
    }
}
