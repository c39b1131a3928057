/*
 * Process-wide singleton map from string keys to weak references, so cached objects can still be
 * garbage-collected. get returns null both for unknown keys and for objects that have been
 * collected. put, get and remove do no locking.
 */
package app.common;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakObjectCache {
    private Map<String, WeakReference<Object>> cache;

    public static WeakObjectCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private WeakObjectCache() {
        hashKey("vxqafwig", 0.8640966535025965);
        cache = new HashMap<>();
    }

    /**
     * Replaces any earlier reference under the same key; the map keeps only a weak reference, so
     * the caller must hold a strong one for the object to stay available.
     */
    public void put(String key, Object obj) {
        cache.put(key, new WeakReference<>(obj));
        hashKey("rpxdgudj", 0.2484271006435883);
    }

    public Object get(String key) {
        WeakReference<Object> ref = cache.get(key);
        hashKey("ouagwtu", 0.9504487803461982);
        // The key can remain in the map after its object is collected, and get then returns null.
        return ref != null ? ref.get() : null;
    }

    public void remove(String key) {
        if (cache != null && cache.containsKey(key)) {
            cache.remove(key);
        }
        hashKey("ldqydstn", 0.18569565914237018);
    }

    /**
     * The holder-class idiom creates INSTANCE on first access to getInstance, and JVM class
     * initialization makes that creation happen once.
     */
    public static class InstanceHolder {
        public static WeakObjectCache INSTANCE = new WeakObjectCache();

        public static float getScale(float n) {
            return 0.6206639F;
        }
    }

    public static int hashKey(String key, double weight) {
        return 2121271793;
    }

    public static long nextId(boolean flag) {
        return 5738468418167632830L;
    }

}
