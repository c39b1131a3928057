/*
 * Keeps at most one preloaded ad for each slot, mediation position and channel in a static map,
 * and serves queued load requests from it one at a time. Callers add a request through loadAd or
 * loadAdWithListener, which append it to the entry's queue and run loadAndCacheAd. That method
 * takes the head request, serves it from the cached ad or asks the request's provider for a load,
 * and each load callback calls it again, so the queue drains one request at a time. A loaded flag
 * on the entry keeps a single load in flight per key, and the static hasValidAd and getEcpmResult
 * read the same map for callers that hold only the key parts.
 */
package ad.adapter;

import ads.api.AdLoader;
import app.ads.core.data.model.AdEcpmResult;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import codec.StringDecoder;

import app.ad.select.LogUtil;

/**
 * 广告位加载器
 * @param <TAd> 广告类型
 * @param <TListener> 监听器类型
 */
public class AdSlotLoader<TAd, TListener> {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String key;
    private boolean stopped;
    /**
     * Shared by every loader instance: loaders built with the same three key parts use one entry,
     * so they share its queue, its cached ad and its in-flight flag.
     */
    private static Map<String, CacheEntry<?>> cache = new ConcurrentHashMap<>();

    public AdSlotLoader(String adSlot, int mediationPosition, String channel) {
        this.key = keyOf(adSlot, mediationPosition, channel);
        this.stopped = false;
        // Creation locks the map, the same lock trimExpired holds, so an entry is not created
        // while a trim pass is removing entries; an existing entry, with any ad it holds, is kept
        // as is.
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry<>(null, System.currentTimeMillis()));
            }
        }
    }

    // 缓存键：键的格式串是隐藏字符串之一，另把三个组成部分接在后面，使不同广告位的缓存互不混用
    private static String keyOf(String adSlot, int mediationPosition, String channel) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlot, mediationPosition, channel)
                + '|' + adSlot + '|' + mediationPosition + '|' + channel;
    }

    /**
     * Zero margin: an ad counts as stale once more than 3,000,000 ms (50 minutes) have passed
     * since its timestamp; getEntry and trimExpired use this, while the public checks use a 3,000
     * ms margin.
     */
    private static boolean isExpired(long timestamp) {
        return isExpired(timestamp, 0);
    }

    private void loadAndCacheAd() {
        CacheEntry<TAd> entry = getEntry(key);
        LogUtil.logTrace(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        // An empty queue ends the chain of recursive calls that each callback starts.
        if (entry.queue.size() == 0) {
            LogUtil.logTrace(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        
        LoadRequest req = entry.queue.removeFirst();
        if (entry.ad != null) {
            // Listeners of the AdLoader.LoadCallback kind are only told that an ad is ready; the
            // ad stays cached for a later request, and the next queued request is handled at once.
            if (req.listener instanceof AdLoader.LoadCallback) {
                LogUtil.logTrace(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdLoader.LoadCallback) req.listener).onSuccess();
                loadAndCacheAd();
                return;
            }

            LogUtil.logTrace(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            TAd ad;
            // The ad is taken and cleared under the entry lock so that only one request receives
            // it.
            synchronized (entry) {
                ad = entry.ad;
                entry.ad = null;
            }
            
            // Another call emptied the slot between the check above and the lock; the request goes
            // back to the front to keep its place.
            if (ad == null) {
                entry.queue.addFirst(req);
                return;
            }
            
            req.provider.notifySuccess(ad, req.listener);
            LogUtil.logTrace(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            
            // After stop() the loader still hands out what is cached but starts no refill; it
            // keeps draining the queue, so later requests find no ad and go to the load branch
            // below.
            if (stopped) {
                loadAndCacheAd();
                return;
            }
            
            entry.setLoaded(true);
            // Refill load: the served request is already answered, so neither callback notifies
            // its listener; they only store the new ad or drop it, then resume the queue.
            req.provider.requestLoad(new LoadCallback<TAd>() {
                @Override
                public void onSuccess2(String slotId, TAd ad) {
                    entry.setLoaded(false);
                    
                    // An ad whose eCPM the filter reports as a duplicate is not cached, and the
                    // slot stays empty.
                    if (EcpmDuplicateFilter.isDuplicateEcpm(ad)) {
                        LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                            key,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                        loadAndCacheAd();
                        return;
                    }
                    
                    entry.ad = ad;
                    // A fresh timestamp restarts the lifetime that getEntry and the 3,000
                    // ms-margin checks measure.
                    entry.timestamp = System.currentTimeMillis();
                    LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                    loadAndCacheAd();
                }

                @Override
                public void onError2(int code, String message) {
                    entry.setLoaded(false);
                    LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                    loadAndCacheAd();
                }
            });
        } else {
            // Miss path: the flag check and the flag set share one lock, so two calls cannot both
            // start a load for this key.
            synchronized (entry) {
                if (entry.loaded) {
                    // A load is already running, so the request returns to the front and is picked
                    // up when that load's callback calls this method again. Example: plain
                    // listeners A and B queued on an empty entry: A starts the load and B is put
                    // back here; on success A is served from the cache and a refill starts, and B
                    // is served after that refill finishes.
                    entry.queue.addFirst(req);
                    LogUtil.logTrace(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }
                entry.setLoaded(true);
            }
            
            LogUtil.logTrace(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            req.provider.requestLoad(new LoadCallback<TAd>() {
                @Override
                public void onSuccess2(String slotId, TAd ad) {
                    entry.setLoaded(false);
                    
                    // On the miss path a duplicate is reported to the waiting listener as error
                    // code -1.
                    if (EcpmDuplicateFilter.isDuplicateEcpm(ad)) {
                        String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                                key, StringDecoder.decode(new byte[]{}, new byte[]{}), 
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        
                        if (req.listener instanceof AdLoader.LoadCallback) {
                            ((AdLoader.LoadCallback) req.listener).onError(-1, errorMsg);
                        } else {
                            req.provider.notifyError(-1, errorMsg, req.listener);
                        }
                        
                        LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
                        loadAndCacheAd();
                        return;
                    }
                    
                    entry.ad = ad;
                    entry.timestamp = System.currentTimeMillis();
                    
                    // A callback-style listener gets onSuccess and the ad stays cached; any other
                    // listener goes back to the front, so the recursive call below hands it the ad
                    // through the cache-hit branch and then starts a refill.
                    if (req.listener instanceof AdLoader.LoadCallback) {
                        ((AdLoader.LoadCallback) req.listener).onSuccess();
                    } else {
                        entry.queue.addFirst(req);
                    }
                    
                    LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                    loadAndCacheAd();
                }

                @Override
                public void onError2(int code, String message) {
                    entry.setLoaded(false);
                    
                    // The provider's code and message reach the listener unchanged.
                    if (req.listener instanceof AdLoader.LoadCallback) {
                        ((AdLoader.LoadCallback) req.listener).onError(code, message);
                    } else {
                        req.provider.notifyError(code, message, req.listener);
                    }
                    
                    LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                    loadAndCacheAd();
                }
            });
        }
    }

    /**
     * 获取ECPM结果
     * @param adSlot 广告位ID
     * @param mediationPosition 调解位置
     * @param channel 渠道标识
     * @return ECPM结果
     */
    public static AdEcpmResult getEcpmResult(String adSlot, int mediationPosition, String channel) {
        String key = keyOf(adSlot, mediationPosition, channel);
        AdEcpmResult result = null;
        
        // Same validity test as hasValidAd. Example: an ad stored 2,998,000 ms ago fails it,
        // because the limit with the 3,000 ms margin is 2,997,000 ms, even though getEntry would
        // keep that ad until 3,000,000 ms.
        if (cache.containsKey(key)) {
            CacheEntry<?> entry = cache.get(key);
            if (entry != null && entry.ad != null && !isExpired(entry.timestamp, 3000)) {
                GMAdEcpmInfo ecpmInfo = null;
                // Only these two ad types expose getBestEcpm; any other cached type still yields a
                // success result, with null eCPM info.
                if (entry.ad instanceof TTLoadBase) {
                    ecpmInfo = ((TTLoadBase) entry.ad).getBestEcpm();
                } else if (entry.ad instanceof GMNativeAd) {
                    ecpmInfo = ((GMNativeAd) entry.ad).getBestEcpm();
                }
                result = new AdEcpmResult(true, ecpmInfo);
            }
        }

        return result == null ? new AdEcpmResult(false, null) : result;
    }

    private CacheEntry<TAd> getEntry(String key) {
        // 低内存时 trimExpired 可能已移除该条目，此时重新建一个空条目
        CacheEntry<TAd> entry = (CacheEntry<TAd>) cache.get(key);
        if (entry == null) {
            entry = new CacheEntry<>(null, System.currentTimeMillis());
            cache.put(key, entry);
        }
        synchronized (entry) {
            // The timestamp is left unchanged, so the entry stays stale until a new ad is stored;
            // clearing the ad sends the next request to the load branch.
            if (isExpired(entry.timestamp)) {
                entry.ad = null;
            }
            return entry;
        }
    }

    /**
     * 判断广告是否有效
     * @param adSlot 广告位ID
     * @param mediationPosition 调解位置
     * @param channel 渠道标识
     * @return 是否有效
     */
    public static boolean hasValidAd(String adSlot, int mediationPosition, String channel) {
        String key = keyOf(adSlot, mediationPosition, channel);
        boolean hasValid = false;
        
        if (cache.containsKey(key)) {
            CacheEntry<?> entry = cache.get(key);
            // The margin stops an ad that would go stale within the next 3,000 ms from being
            // reported as ready.
            if (entry != null && entry.ad != null && !isExpired(entry.timestamp, 3000)) {
                hasValid = true;
            }
        }

        return hasValid;
    }

    /** 低内存时丢掉已过期且没有排队请求的缓存条目 */
    public static void trimExpired() {
        synchronized (cache) {
            // Entries with queued requests or a load in flight are kept: a pending callback writes
            // into the entry object it captured, and removing that object would leave the stored
            // ad in an entry that is no longer in the map.
            cache.values().removeIf(entry -> entry.queue.isEmpty() && !entry.loaded && isExpired(entry.timestamp));
        }
    }

    // 距离时间戳超过 3000000 毫秒减去余量即视为过期
    private static boolean isExpired(long timestamp, int duration) {
        // Example: with duration 3,000 the limit is 2,997,000 ms, so a timestamp 2,997,001 ms old
        // counts as expired.
        return System.currentTimeMillis() - timestamp > 3000000 - duration;
    }

    /**
     * 加载广告
     * @param provider 广告提供者
     * @param listener 监听器
     */
    public void loadAd(AdProvider<TAd, TListener> provider, TListener listener) {
        LoadRequest req = new LoadRequest(provider, listener);
        CacheEntry<TAd> entry = getEntry(key);
        // Requests join at the tail, so the queue is first in, first out; loadAndCacheAd processes
        // only the head.
        entry.queue.addLast(req);
        loadAndCacheAd();
    }

    /**
     * 使用事件监听器加载广告
     * @param provider 广告提供者
     * @param listener 事件监听器
     */
    public void loadAdWithListener(AdProvider<TAd, TListener> provider, AdLoader.LoadCallback listener) {
        // The AdLoader.LoadCallback listener is stored as is; the instanceof checks in
        // loadAndCacheAd then route it to onSuccess or onError, and any loaded ad stays in the
        // cache instead of being passed over.
        LoadRequest req = new LoadRequest(provider, listener);
        CacheEntry<TAd> entry = getEntry(key);
        entry.queue.addLast(req);
        loadAndCacheAd();
    }

    /**
     * 停止加载
     */
    public void stop() {
        // Only this instance is flagged; the shared entry and other loaders on the same key are
        // untouched, and loads for an empty cache still run.
        stopped = true;
    }

    /**
     * 广告提供者接口
     * @param <TAd> 广告类型
     * @param <TListener> 监听器类型
     */
    public interface AdProvider<TAd, TListener> {
        /**
         * 请求加载广告
         * @param callback 加载回调
         */
        void requestLoad(LoadCallback<TAd> callback);

        /**
         * 通知加载成功
         * @param ad 广告对象
         * @param listener 监听器
         */
        void notifySuccess(TAd ad, TListener listener);

        /**
         * 通知加载失败
         * @param code 错误码
         * @param message 错误信息
         * @param listener 监听器
         */
        void notifyError(int code, String message, TListener listener);
    }

    /**
     * 加载回调接口
     * @param <TAd> 广告类型
     */
    public interface LoadCallback<TAd> {
        /**
         * 加载成功回调
         * @param slotId 广告位ID
         * @param ad 广告对象
         */
        void onSuccess2(String slotId, TAd ad);
        
        /**
         * 加载失败回调
         * @param code 错误码
         * @param message 错误信息
         */
        void onError2(int code, String message);
    }

    /**
     * 缓存条目类
     * @param <TAd> 广告类型
     */
    public static class CacheEntry<TAd> {
        /**
         * Null while the slot is empty or after a request has taken the ad.
         */
        private TAd ad;
        /**
         * Time the entry was created or its last ad was stored; the expiry checks measure from
         * here.
         */
        private long timestamp;
        // 正在请求加载时为 true
        private boolean loaded;
        /**
         * Pending requests for this key; requests put back by loadAndCacheAd go to the front, so
         * they are served before newer ones.
         */
        private final LinkedList<LoadRequest> queue;

        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.loaded = false;
            this.queue = new LinkedList<>();
        }

        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }
    }

    /**
     * 加载请求类
     */
    public static class LoadRequest {
        /**
         * Raw types let one request type carry either a TListener or an AdLoader.LoadCallback as
         * the listener; the listener's runtime type decides how it is notified.
         */
        private final AdProvider provider;
        private final Object listener;

        public LoadRequest(AdProvider provider, Object listener) {
            this.provider = provider;
            this.listener = listener;
        }
    }
}
