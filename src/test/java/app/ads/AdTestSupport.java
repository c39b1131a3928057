package app.ads;

import android.app.Application;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.client.core.common.SdkManager;
import backend.BackendServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The tests' part of the host: resets the ad SDK singletons a test relies on and waits for background work. */
final class AdTestSupport {

    private AdTestSupport() {
    }



    /** Stops the backend stand-in and clears what the SDK start leaves in statics for later tests of this JVM. */
    static void stopBackend() throws Exception {
        BackendServer.stop();
        System.clearProperty(BackendServer.PROPERTY + ".data");
        set(app.floatwindow.FloatWindowManager.class, "instance", null);
        Field initializers = vch.qqf.common.QfqBaseInitializer.class.getDeclaredField("INITIALIZERS");
        initializers.setAccessible(true);
        ((java.util.List<?>) initializers.get(null)).clear();
        set(vch.qqf.common.QfqBaseInitializer.class, "privacyConfirmed", false);
        set(vch.qqf.common.QfqBaseInitializer.class, "initSdkInfo", null);
    }

    /** Consent given, then the app's SDK start (SdkManager.initSdk) until it has succeeded: the ad config is loaded. */
    static void startAdSdk(Application app) throws Exception {
        resetAdSdk();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkManager.getInstance().initSdk(app);
        idleUntil(() -> SdkManager.getInstance().isInitSuccess());
    }

    /** A fresh AdSdkManager and time sync, as in a new process. */
    static void resetAdSdk() throws Exception {
        set(AdSdkManager.class, "instance", null);
        set(ad.core.ServerTimeSync.class, "ready", false);
        set(ad.core.ServerTimeSync.class, "pendingCallback", null);
        set(ad.adapter.AdSlotLoader.class, "cache", new java.util.concurrent.ConcurrentHashMap<>());
    }

    /** A feed listener that adds "feed show" or "feed error <code>" to events. */
    static ads.api.AdContainer.AdEventListener recordFeed(java.util.List<String> events) {
        return new ads.api.AdContainer.AdEventListener() {
            @Override
            public void onAdShow() {
                events.add("feed show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String msg) {
                events.add("feed error " + code);
            }
        };
    }

    static void set(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper (and with it the replies of background requests) until the condition holds, at most 20 s. */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
