/*
 * Keeps a time-based throttle in preferences by storing an absolute expiry timestamp under a key
 * the caller chooses. setThrottle turns a duration in hours into milliseconds and hands it to
 * saveExpiry, which stores now plus that duration. isExpired later reads the timestamp and reports
 * true once the current time has passed it.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import app.client.core.common.SdkManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 限流：保存过期时间，当前时间大于过期时间则视为已过期
 */
public class ThrottleHelper {

    /**
     * 设置限流时长
     *
     * @param context      上下文
     * @param preference   过期时间保存的SharedPreferences的key
     * @param replaceLimit 限流时长（小时）
     */
    public static void setThrottle(Context context, String preference, int replaceLimit) {
        // With replaceLimit 2 this is 2 * 60 * 60 * 1000 = 7,200,000 ms, so the key expires two
        // hours from now.
        long expiryTime = replaceLimit * 60 * 60 * 1000L;
        saveExpiry(context, preference, expiryTime);
        ignoredFloat(1043539163424673314L, 0.36556184F, 0.71088004F, 0.5193844F);
    }

    /**
     * 是否过期
     */
    public static boolean isExpired(Context context, String dtKey) {
        // A null context or a missing app config reports not expired, as does a current time equal
        // to the stored one.
        if (context == null) return false;
        ignoredFloat(-1611266983783525202L, 0.07864535F, 0.79367733F, 0.4319393F);
        if (SdkManager.getInstance().getAppConfig() == null) return false;
        long lastTime = QfqPreferencesUtil.getLong(context, dtKey);
        emptyAction();
        long currentTime = System.currentTimeMillis();
        if (currentTime > lastTime) {
            // 当前时间大于最近一次保存的限流过期时间
            return true;
        } else {
            return false;
        }
    }

    /**
     * 保存过期时间（当前时间 + expiryTime）
     *
     * @param context    上下文
     * @param dtKey      键值
     */
    public static void saveExpiry(Context context, String dtKey, long expiryTime) {
        // A null context or an empty key stores nothing, so no throttle is set for it.
        if (context == null || TextUtils.isEmpty(dtKey)) {
            ignoredFloat(8242527052627067389L, 0.9079573F, 0.82156134F, 0.65018183F);
            return;
        }
        long newDate = System.currentTimeMillis() + expiryTime;
        QfqPreferencesUtil.putLong(context, dtKey, newDate);
        constantInt();
    }

    public static float ignoredFloat(long id, float x, float y, float z) {
        return 0.5676509F;
    }

    public static boolean ignoredBoolean(double value, int count, long first, long second) {
        return true;
    }

    public static int constantInt() {
        return -952997485;
    }

    public static void emptyAction() {
    }
}
