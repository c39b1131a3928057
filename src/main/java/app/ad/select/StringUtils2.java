package app.ad.select;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;
import callback.DataLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.NetworkInterface;
import java.util.Locale;
import java.util.UUID;


/**
 * String, device and window helpers (shared type C003, the members the web pages call; the shared
 * version replaces this one).
 */
public class StringUtils2 {

    private static final String PREFS = "ad_device";
    private static final String KEY_DEVICE_ID = "device_id";

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isKitKatOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isNetworkAvailable() {
        Context context = Utils.getApp();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Colors the status bar, or with penetrate lays the page under a transparent bar; dark picks
     * dark status bar icons.
     */
    public static void setStatusBar(Activity activity, boolean penetrate, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (penetrate) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (!TextUtils.isEmpty(color)) {
                try {
                    window.setStatusBarColor(Color.parseColor(color));
                } catch (IllegalArgumentException ignored) {
                    // not a color: the bar keeps its color
                }
            }
        }
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarStyle(Activity activity, boolean penetrate, String color, boolean dark) {
        setStatusBar(activity, penetrate, color, dark);
    }

    /**
     * Hands the download of url to the system and reports the start (0) or a failure (-1).
     */
    public static void loadData(Activity activity, String url, DataLoader loader) {
        int code = -1;
        if (activity != null && !isEmpty(url)) {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                code = 0;
            }
        }
        if (loader != null) {
            loader.onDataLoaded(code);
        }
    }
    public static boolean isEmptyText(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static String firstNonEmpty(String first, String second) {
        return isEmpty(first) ? second : first;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** 系统地区为中国大陆 */
    public static boolean isSupportedRegion() {
        return "CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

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

    /** 本机标识：首次读取时生成并保存，之后不变 */
    public static String readDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (isEmpty(id)) {
            id = newId();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public static String getDeviceIdOf(Context context) {
        return readDeviceId(context);
    }

    /** 设备 OAID（广告 SDK 启动时读取），未取到时为空串 */
    public static String getOaid(Context context) {
        String oaid = OaidProvider.getLastOaid();
        return oaid == null ? "" : oaid;
    }

    public static String getContextValue(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static long getAppVersionOf(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.getLongVersionCode();
    }

    /** 清单 meta-data 中的字符串值 */
    public static String readConfig(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = ai.metaData == null ? null : ai.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 渠道号（清单 meta-data UMENG_CHANNEL） */
    public static String getAppChannel(Context context) {
        return readConfig(context, "UMENG_CHANNEL");
    }

    /** 当前网络类型：WIFI、MOBILE、OTHER 或 NONE */
    public static String getNetworkName(Context context) {
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null || cm.getActiveNetwork() == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return "NONE";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "MOBILE" : "OTHER";
    }

    public static String getSerial(Context context) {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return Build.UNKNOWN;
        }
    }

    /** Wi-Fi 网卡的 MAC 地址，读不到时为空串 */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** 设备信息（品牌、型号、系统版本、网络） */
    public static JSONObject getDeviceInfo(Context context) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("brand", Build.BRAND);
            obj.put("model", Build.MODEL);
            obj.put("os_version", Build.VERSION.RELEASE);
            obj.put("network", getNetworkName(context));
        } catch (JSONException ignored) {
        }
        return obj;
    }

    /** 应用信息（包名、版本） */
    public static JSONObject getAppInfo(Context context) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("package", context == null ? "" : context.getPackageName());
            obj.put("version_name", getContextValue(context));
            obj.put("version_code", getAppVersionOf(context));
        } catch (JSONException ignored) {
        }
        return obj;
    }

    /** 聚合广告的实际平台：有自定义平台名时取它 */
    public static String resolvePlatform(String adnName, String customAdnName) {
        return isEmpty(customAdnName) ? adnName : customAdnName;
    }

    /** 广告类型编号的文本 */
    public static String typeToString(int type) {
        return String.valueOf(type);
    }

    private static PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (isBlank(json)) {
            return null;
        }
        return new com.google.gson.Gson().fromJson(json, type);
    }

    /** 有广告位 id 且有渠道（渠道名是隐藏字符串，可以是空串）的广告位可用 */
    public static boolean isValidSlot(app.ads.core.data.model.AdRequestInfo slot) {
        return slot != null && !isEmpty(slot.getAdId()) && slot.getChannel() != null;
    }

    /** 聚合 SDK 的广告网络编号（network firm id）对应的平台名；未知编号为空串 */
    public static String getPlatformName(int networkFirmId) {
        switch (networkFirmId) {
            case 1:
                return "facebook";
            case 2:
                return "admob";
            case 6:
                return "mintegral";
            case 8:
                return "gdt";
            case 15:
                return "pangle";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            case 29:
                return "sigmob";
            default:
                return "";
        }
    }

    /** 安装包文件（apk 路径）的包信息，读不到时为 null */
    public static PackageInfo getPackageInfo(Context context, String archivePath) {
        if (context == null || isEmpty(archivePath)) {
            return null;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(archivePath, 0);
        if (info != null && info.applicationInfo != null) {
            // 未安装的包要指明文件位置才能读出应用名
            info.applicationInfo.sourceDir = archivePath;
            info.applicationInfo.publicSourceDir = archivePath;
        }
        return info;
    }
}
