package app.ad.select;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

import app.ads.AdSdkInitializer;
import app.ads.AdSdkManager;
import app.ads.core.data.model.AdConfig2;
import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.AppConfig;
import callback.DataLoader;

/**
 * Shared helpers of the ad SDK: text checks, ad platform names, device and app facts, status bar.
 */
public final class StringUtils2 {

    private static final String PREFS = "ad_sdk_device";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_OAID = "oaid";

    private StringUtils2() {
    }

    // ---- text ----

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyText(String s) {
        return isEmpty(s);
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String firstNonEmpty(String first, String second) {
        return isEmpty(first) ? second : first;
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (isBlank(json)) {
            return null;
        }
        return new Gson().fromJson(json, type);
    }

    // ---- ad platforms ----

    /** The mediation reports either a known network name or, for a custom network, its own name. */
    public static String resolvePlatform(String networkName, String customNetworkName) {
        if (isEmpty(networkName) || "-1".equals(networkName) || "custom".equalsIgnoreCase(networkName)) {
            return customNetworkName;
        }
        return networkName;
    }

    /** Network firm id of the mediation SDK to the platform name the reports use. */
    public static String getNetworkName(int networkFirmId) {
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            case 29:
                return "sigmob";
            default:
                return String.valueOf(networkFirmId);
        }
    }

    public static String getPlatformName(int networkFirmId) {
        return getNetworkName(networkFirmId);
    }

    public static String normalizeFirmId(int networkFirmId) {
        return getNetworkName(networkFirmId);
    }

    /** Ad type code (as AdRequests uses it) to its name. */
    public static String typeToString(int adType) {
        switch (adType) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "interactionfull";
            default:
                return String.valueOf(adType);
        }
    }

    public static boolean isValidSlot(AdRequestInfo slot) {
        return slot != null && !isEmpty(slot.getAdId()) && !isEmpty(slot.getChannel());
    }

    public static boolean isSdkReady() {
        return AdSdkInitializer.isInitialized();
    }

    public static boolean isAdAllowed() {
        return isSdkReady() && isNetworkAvailable();
    }

    public static boolean shouldShowTip() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AppConfig template = config == null ? null : config.getTemplate();
        return template != null && isOn(template.getShowRewardVideoTips());
    }

    public static boolean shouldShowVideoTip() {
        return shouldShowTip();
    }

    private static boolean isOn(String flag) {
        return !isBlank(flag) && !"0".equals(flag.trim()) && !"false".equalsIgnoreCase(flag.trim());
    }

    // ---- device and app ----

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isKitKatOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isSupportedRegion() {
        return "CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    /** A device id made once and kept in the app's preferences. */
    public static String readDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (isEmpty(id)) {
            id = newId();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    /** The OAID kept by the app, or "" where the device has no OAID provider. */
    public static String getOaid(Context context) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_OAID, "");
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerial(Context context) {
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (SecurityException e) {
            return Build.UNKNOWN;
        }
    }

    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format(Locale.US, "%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** The package name: the value that names this app on its context. */
    public static String getContextValue(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    /** The channel written into the manifest meta-data (CHANNEL or UMENG_CHANNEL). */
    public static String getAppChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                Object channel = meta.get("CHANNEL");
                if (channel == null) {
                    channel = meta.get("UMENG_CHANNEL");
                }
                if (channel != null) {
                    return String.valueOf(channel);
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static long getDeviceIdOf(Context context) {
        return readDeviceId(context).hashCode() & 0xffffffffL;
    }

    public static long getAppVersionOf(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Reads a text file from the app's assets; "" when it is missing. */
    public static String readConfig(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    // ---- network ----

    public static String getNetworkName(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork(AdSdkManager.getInstance().getContext());
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** Downloads url into the app's cache on a worker thread, then tells the loader the HTTP status (-1 on failure) on the main thread. */
    public static void loadData(Activity activity, String url, DataLoader loader) {
        final Context app = activity.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int code = -1;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                code = conn.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    File file = new File(app.getCacheDir(), "download_" + Integer.toHexString(url.hashCode()));
                    try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                    }
                }
            } catch (Exception e) {
                code = -1;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            final int result = code;
            main.post(() -> loader.onDataLoaded(result));
        }).start();
    }

    // ---- status bar ----

    /**
     * Penetrable: the page draws under a transparent status bar. Otherwise the status bar takes the
     * given colour (#RRGGBB; ignored when empty or unparsable). Dark: dark status bar icons.
     */
    public static void setStatusBar(Activity activity, boolean penetrable, String color, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = window.getDecorView().getSystemUiVisibility();
        if (penetrable) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (!isBlank(color)) {
            try {
                window.setStatusBarColor(Color.parseColor(color.trim()));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void setStatusBarStyle(Activity activity, boolean penetrable, String color, boolean dark) {
        setStatusBar(activity, penetrable, color, dark);
    }
}
