package cache;

import java.io.File;

import key.CacheKey;

/**
 * A cache that stores nothing: lookups always miss, and the writer passed to put is never invoked.
 */
public class NoOpCache implements Cache {
    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public void put(CacheKey key, Cache.Writer writer) {
        // Do nothing.
    }

    @Override
    public void delete(CacheKey key) {
        // Do nothing.
    }

    @Override
    public void clear() {
        // Do nothing.
    }

    /**
     * A {@link Cache.Factory} for building {@link NoOpCache} instances.
     */
    public static final class NoOpCacheFactory implements Cache.Factory {

        @Override
        public Cache build() {
            return new NoOpCache();
        }
    }
}
