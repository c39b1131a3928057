// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Init succeeds and counts as the mediation config loaded (there is none to fetch): the registered config
 * callbacks are answered on the main thread, and so is a callback registered after that.
 */
public final class GMMediationAdSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<GMSettingConfigCallback> CALLBACKS = new CopyOnWriteArrayList<>();
    private static volatile boolean configLoaded;

    private GMMediationAdSdk() {
    }

    public static void init(Context context, GMAdConfig config) {
        MAIN.post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback callback : CALLBACKS) {
                callback.configLoad();
            }
        });
    }

    /** Nothing more to start: init already loaded the (empty) config. */
    public static void startUp() {
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        CALLBACKS.add(callback);
        if (configLoaded) {
            MAIN.post(() -> {
                if (CALLBACKS.contains(callback)) {
                    callback.configLoad();
                }
            });
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    /** The user segment only steers which networks a real config picks; there are none here. */
    public static void setUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
    }

    public static String getSdkVersion() {
        return "0";
    }
}
