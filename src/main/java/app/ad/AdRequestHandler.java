/*
 * Coordinates one ad placement that can be filled by up to four ad kinds (feed, banner, instance
 * and app service), each wrapped in a DataLoader. preload waits for readiness, merges query
 * parameters from the enabled slot configs and calls the inherited loadAds. load takes the
 * returned entries, creates one DataLoader per type it can resolve, registers each with the shared
 * AdSlotLoader and starts its load. The AdSlotLoader reports back through loadListener: onData
 * keeps the latest token, onAdLoaded makes the matching DataLoader currentAd, and onError forwards
 * to callback. show, setSize, setVolume, getState and getToken act only on currentAd, so before a
 * load succeeds they do nothing or return defaults.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.b;

import java.util.HashMap;
import java.util.List;

import app.addata.AdItemData;
import app.admodel.AdErrorInfo;
import app.admodel.AdSlotConfig;
import app.annotation.NonNullParam;
import app.adcore.AdError2;
import app.adcore.AdLoadListener;
import app.adcore.AdRequestConfig;
import app.adcore.AdSlotLoader;
import app.adready.AdReadyNotifier;
import app.adready.ReadyCallback;
import app.adutil.AdChannelUtils;
import app.adutil.AdEventDispatcher;
import app.adutil.AdEventTracker;
import app.adutil.AdExtraParams;
import app.adutil.AdFeatureFlags;
import app.adutil.AdMonitor;
import app.adutil.AdQueryParams;
import app.adutil.AdReporter;
import app.adutil.AdSlotUtils;
import app.adutil.AdTypeResolver;
import app.adutil.PreconditionsBase;
import app.adtype.AdTypeIds;

public class AdRequestHandler extends BaseAdHandler {

    /**
     * Shared by every DataLoader that load creates; it is given the entry count and each type's
     * list index, and it reports outcomes to loadListener.
     */
    private AdSlotLoader adLoader;

    /**
     * Keyed by resolved ad type, so it holds at most one loader per type; a later list entry with
     * the same type replaces the earlier one here, although adLoader.addItem still runs for both.
     */
    private SparseArray<DataLoader> adItems;

    /**
     * Set by onAdLoaded and null until then; every method that delegates to it checks for null
     * first.
     */
    private DataLoader currentAd;

    /**
     * Slot configs parsed from the request extras and keyed by ad type id; preload and createAd
     * look slots up here.
     */
    private HashMap<Integer, AdSlotConfig> adSlots;

    private AdLoadListener loadListener = new AdLoadListener() {

        @Override
        public void onError(int code, String msg) {
            if (callback != null) callback.onError(new AdError2(code, msg));
            // Dispatches with a null type, whereas onAdLoaded passes the type that loaded; both
            // pass the whole adItems map.
            AdEventDispatcher.dispatch(null, adItems);
        }

        @Override
        public void onData(AdItemData itemData) {
            // Only a non-empty token overwrites currentToken, so an earlier token survives entries
            // without one; onAdLoaded later copies it into the chosen loader.
            if (!TextUtils.isEmpty(itemData.token)) currentToken = itemData.token;
            AdEventTracker.trackShow("9", itemData.id, String.valueOf(itemData.bidPrice),
                    itemData.title, itemData.desc, itemData.token, itemData.imageUrl,
                    itemData.clickUrl, itemData.adCode, true);
        }

        @Override
        public void onAdLoaded(Integer adType) {
            // If the reported type has no entry in adItems, currentAd becomes null and only the
            // dispatch at the end runs.
            currentAd = adItems.get(adType);

            if (currentAd != null) {
                currentAd.setToken(currentToken);
                // The loader reference is cleared, and the token, callbacks and load time are all
                // set, before start() runs.
                currentAd.setLoader(null);
                currentAd.setCallback(callback);
                currentAd.setVideoCallback(videoCallback);
                currentAd.setLoadTime(System.currentTimeMillis());
                currentAd.start();

                // Feed and app-service ads signal readiness through videoCallback.onVideoCached
                // when a video callback is set; every other type calls notifyLoaded on itself.
                if (currentAd instanceof FeedAd || currentAd instanceof AppServices) {
                    if (videoCallback != null) videoCallback.onVideoCached();
                } else currentAd.notifyLoaded();

                ContextUtils.getInstance().setLastShowTime(System.currentTimeMillis());
                // Goes through the static helper to reportAdType, which has no branch for
                // AppServices, so app-service ads are not reported.
                reportCurrentType(AdRequestHandler.this);
            }
            AdEventDispatcher.dispatch(adType, adItems);
        }
    };

    public AdRequestHandler(Context context, AdRequestConfig config, ByteTextHelper callback) {
        super(context, config);
        this.callback = callback;
        adSlots = AdSlotUtils.buildSlots(config.getExtras());
        adItems = new SparseArray<>();
        adLoader = new AdSlotLoader(adSlots, placementId, config.getExtras());
    }

    @Override
    public boolean isPreloadable() {
        return true;
    }

    @Override
    public void load(@NonNullParam List<b> list, long timeout) {
        // Only the first entry is checked for null; an empty list or a null first entry fails at
        // once with 40218 and creates no loaders.
        if (list.size() == 0 || list.get(0) == null) {
            onError(new AdErrorInfo(40218, "没有广告，建议过一会儿重试", placementId, null, null));
            return;
        }

        validateItems(list);
        adLoader.setListener(loadListener);
        // The count is the full list size, including entries for which createAd later returns
        // null.
        adLoader.setCount(list.size());

        for (int i = 0; i < list.size(); i++) {
            b adInfo = list.get(i);
            int adType = AdTypeResolver.resolveType(adInfo);

            DataLoader ad = createAd(adType);
            if (ad != null) {
                // Records the list index with the type; for example, if entry 0 resolves to the
                // feed type and entry 1 to banner, this calls addItem(feed, 0) and then
                // addItem(banner, 1).
                adLoader.addItem(adType, i);
                adItems.put(adType, ad);
                // Each loader gets adLoader, the extras and placementId before loadItem starts its
                // request.
                ad.setLoader(adLoader);
                ad.setExtras(config.getExtras());
                ad.setPlacementId(placementId);
                ad.loadItem(adInfo, timeout);
            }
        }

        // Covers the case where no entry produced a loader (unknown type, missing slot or feature
        // flag off); the same error is reported as for an empty list.
        if (adItems.size() == 0) {
            onError(new AdErrorInfo(40218, "没有广告，建议过一会儿重试", placementId, null, null));
        }
    }

    @Override
    public void preload() {
        // The request is built only after AdReadyNotifier signals readiness, so preload itself
        // returns before any ad is requested.
        AdReadyNotifier.whenReady(new ReadyCallback() {
            @Override
            public void onReady() {
                AdSlotConfig feedSlot = adSlots.get(AdTypeIds.Ids.TYPE_FEED);
                // A feed slot with a non-empty unit id is required; without one, preload reports
                // 40212 and requests nothing.
                if (feedSlot == null || TextUtils.isEmpty(feedSlot.unitId)) {
                    if (callback != null) callback.onError(new AdError2(40212, "广告配置未获取，请杀掉进程重新进应用尝试"));
                    return;
                }

                HashMap<String, String> params = new HashMap<>();
                // Collects the requested type ids as a comma-separated list with feed first; with
                // banner and app enabled it reads feed,banner,app.
                StringBuilder typeStr = new StringBuilder()
                        .append(AdTypeIds.Ids.TYPE_FEED);

                AdSlotConfig slotConfig = adSlots.get(AdTypeIds.Ids.TYPE_BANNER);
                if (AdFeatureFlags.isBannerEnabled() && slotConfig != null) {
                    // Each enabled optional slot merges its own parameters into params, and putAll
                    // lets a later slot overwrite a key that an earlier slot set.
                    params.putAll(AdQueryParams.build(slotConfig.unitId, 7));
                    typeStr.append(",").append(AdTypeIds.Ids.TYPE_BANNER);
                }

                AdSlotConfig instanceSlot = adSlots.get(AdTypeIds.Ids.TYPE_INSTANCE);
                if (AdFeatureFlags.isPreconditionEnabled() && instanceSlot != null) {
                    params.putAll(PreconditionsBase.parse(instanceSlot.unitId));
                    typeStr.append(",").append(AdTypeIds.Ids.TYPE_INSTANCE);
                }

                AdSlotConfig appSlot = adSlots.get(AdTypeIds.Ids.TYPE_APP);
                if (AdFeatureFlags.isExtraParamEnabled() && appSlot != null) {
                    params.putAll(AdExtraParams.parse(appSlot.unitId));
                    typeStr.append(",").append(AdTypeIds.Ids.TYPE_APP);
                }

                // params holds only the optional slots' parameters; the feed slot adds nothing but
                // its type id to typeStr.
                loadAds(2, 1, -1, false, params);
                AdMonitor.track(adLoader, AdSlotUtils.eventKeyOf(5));
                AdEventTracker.trackRequest("9", typeStr.toString(), placementId, config.getExtras(), 1, true);
            }
        });
    }

    /**
     * Returns null when the type is unknown, its slot is absent or its feature flag is off; load
     * skips such entries.
     */
    private DataLoader createAd(int adType) {
        if (adType == AdTypeIds.Ids.TYPE_FEED) {
            AdSlotConfig slot = adSlots.get(AdTypeIds.Ids.TYPE_FEED);
            if (slot != null) {
                // Only the feed ad takes the handler's width and height; the other kinds are built
                // from their unit id alone.
                AdRequestConfig cfg = new AdRequestConfig.Builder(slot.unitId)
                        .setWidth(config.getWidth()).setHeight(config.getHeight()).build();
                return new FeedAd(context, cfg);
            }
        } else if (adType == AdTypeIds.Ids.TYPE_BANNER) {
            AdSlotConfig slot = adSlots.get(AdTypeIds.Ids.TYPE_BANNER);
            if (AdFeatureFlags.isStatisticsEnabled() && slot != null) {
                AdRequestConfig cfg = new AdRequestConfig.Builder(slot.unitId).build();
                return new StatisticsManager(context, cfg);
            }
        } else if (adType == AdTypeIds.Ids.TYPE_INSTANCE) {
            AdSlotConfig slot = adSlots.get(AdTypeIds.Ids.TYPE_INSTANCE);
            if (AdFeatureFlags.isInstanceEnabled() && slot != null) {
                AdRequestConfig cfg = new AdRequestConfig.Builder(slot.unitId).build();
                return new AdInstance(context, cfg);
            }
        } else if (adType == AdTypeIds.Ids.TYPE_APP) {
            AdSlotConfig slot = adSlots.get(AdTypeIds.Ids.TYPE_APP);
            // App-service ads also need AdChannelUtils.getChannel to return 1, in addition to the
            // flag and slot.
            if (AdFeatureFlags.isAppServiceEnabled() && slot != null
                    && AdChannelUtils.getChannel(context) == 1) {
                AdRequestConfig cfg = new AdRequestConfig.Builder(slot.unitId).build();
                return new AppServices(context, cfg);
            }
        }
        return null;
    }

    @Override
    public void setSize(int width, int height) {
        if (currentAd != null) currentAd.setSize(width, height);
    }

    @Override
    public void setVolume(int percent) {
        if (currentAd != null) currentAd.setVolume(percent);
    }

    @Override
    public int getState() {
        // Returns -3 while no ad has loaded.
        return currentAd == null ? -3 : currentAd.getState();
    }

    @Override
    public String getToken() {
        // Returns an empty string before any ad has loaded, even if currentToken is already set.
        return currentAd == null ? "" : currentAd.getToken();
    }

    @Override
    public void show(Activity activity) {
        if (currentAd != null) {
            try {
                currentAd.show(activity);
            } catch (Exception e) {
                ContextUtils.getInstance().setPlaying(false);
                if (callback != null)
                    callback.onError(new AdError2(402128, "视频播放出错，建议重试"));
            }
        }
    }

    @Override
    public void onError(@NonNullParam AdErrorInfo error) {
        super.onError(error);
    }

    @Override
    public void destroy() {
        // destroy is called only on currentAd; the other loaders in adItems are just removed from
        // the map.
        super.destroy();
        if (adItems != null) adItems.clear();
        if (currentAd != null) currentAd.destroy();
    }

    /**
     * setCurrentAd and setCurrentToken write the private fields directly and return the value
     * written.
     */
    public static DataLoader setCurrentAd(AdRequestHandler handler, DataLoader ad) {
        handler.currentAd = ad;
        return ad;
    }

    public static String setCurrentToken(AdRequestHandler handler, String token) {
        handler.currentToken = token;
        return token;
    }

    public static void reportCurrentType(AdRequestHandler handler) {
        handler.reportAdType();
    }

    public static String getCurrentToken(AdRequestHandler handler) {
        return handler.currentToken;
    }

    public static String getPlacementId(AdRequestHandler handler) {
        return handler.placementId;
    }

    public static SparseArray getAdItems(AdRequestHandler handler) {
        return handler.adItems;
    }

    public static DataLoader getCurrentAd(AdRequestHandler handler) {
        return handler.currentAd;
    }

    /**
     * Picks the reported name by the runtime class of currentAd; an AppServices or null currentAd
     * reports nothing.
     */
    private void reportAdType() {
        if (currentAd instanceof FeedAd) {
            AdReporter.report(typeNames.get(AdTypeIds.Ids.TYPE_FEED));
        } else if (currentAd instanceof StatisticsManager) {
            AdReporter.report(typeNames.get(AdTypeIds.Ids.TYPE_BANNER));
        } else if (currentAd instanceof AdInstance) {
            AdReporter.report(typeNames.get(AdTypeIds.Ids.TYPE_INSTANCE));
        }
    }

    public static AdRequestConfig getConfig(AdRequestHandler handler) {
        return handler.config;
    }

    public static AdSlotLoader getLoader(AdRequestHandler handler) {
        return handler.adLoader;
    }

    public static HashMap getAdSlots(AdRequestHandler handler) {
        return handler.adSlots;
    }
}
