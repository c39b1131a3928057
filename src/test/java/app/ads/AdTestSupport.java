package app.ads;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.client.core.common.SdkManager;
import backend.BackendServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The tests' part of the host: resets the ad SDK singletons a test relies on and waits for background work. */
final class AdTestSupport {

    private AdTestSupport() {
    }

    interface DataEdit {
        void edit(JSONObject data) throws JSONException;
    }

    /** Starts the backend stand-in on a copy of its data file changed by the given edit. */
    static void startBackend(DataEdit edit) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data/backend.json")), StandardCharsets.UTF_8));
        edit.edit(data);
        File file = File.createTempFile("backend", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendServer.PROPERTY + ".data", file.getPath());
        BackendServer.start(0);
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
