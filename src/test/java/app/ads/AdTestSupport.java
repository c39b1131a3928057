package app.ads;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The tests' part of the host: resets the ad SDK singletons a test relies on and waits for background work. */
final class AdTestSupport {

    private AdTestSupport() {
    }

    /** A fresh AdSdkManager and time sync, as in a new process. */
    static void resetAdSdk() throws Exception {
        set(AdSdkManager.class, "instance", null);
        set(ad.core.ServerTimeSync.class, "ready", false);
        set(ad.core.ServerTimeSync.class, "pendingCallback", null);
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
