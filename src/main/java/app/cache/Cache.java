/*
 * Contract for per-URL CacheInfo records: look up, record a time, store, release.
 */
package app.cache;

import video.CacheInfo;

public interface Cache {

    CacheInfo getSourceInfo(String url);

    CacheInfo saveTime(String url, long cacheLength);

    void release();

    void putInfo(String url, CacheInfo info);
}
