/*
 * Cache that keeps nothing: lookups and saveTime always return null, and writes are discarded.
 */
package app.cache;

import video.CacheInfo;

public class NoOpCache implements Cache {

    @Override
    public CacheInfo getSourceInfo(String url) {
        return null;
    }

    @Override
    public CacheInfo saveTime(String url, long openTime) {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public void putInfo(String url, CacheInfo info) {
    }
}
