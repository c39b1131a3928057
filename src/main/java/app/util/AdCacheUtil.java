package app.util;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.adapter.MediationAdLoader;
import ads.api.AdLoader;

/**
 * 广告预加载缓存
 * Keeps, per ad kind and slot id, whether an ad is loading or loaded. A load asks the ad SDK's
 * loader (MediationAdLoader) for an ad of the slot's kind, which it keeps in its cache without
 * showing it; a slot already loading or loaded is not requested again, and a failed load frees the
 * slot for the next request.
 */
public class AdCacheUtil {
    private static final String FEED = "feed";
    private static final String NATIVE_FEED = "native_feed";
    private static final String SPLASH = "splash";
    private static final String INTERACTION = "interaction";
    private static final String VIDEO = "video";
    private static final String FULLSCREEN = "fullscreen";

    private static final int LOADING = 1;
    private static final int READY = 2;

    private static final Map<String, Integer> STATES = new HashMap<>();

    public static void loadFeedAdAt(Activity activity, String slotId) {
        load(activity, FEED, slotId);
    }

    public static void loadFeedAt(Activity activity, String slotId) {
        load(activity, FEED, slotId);
    }

    public static void loadNativeFeedAdAt(Activity activity, String slotId) {
        load(activity, NATIVE_FEED, slotId);
    }

    public static void loadSplashAdAt(Activity activity, String slotId) {
        load(activity, SPLASH, slotId);
    }

    public static void loadInteractionAdAt(Activity activity, String slotId) {
        load(activity, INTERACTION, slotId);
    }

    public static void loadVideoAdAt(Activity activity, String slotId) {
        load(activity, VIDEO, slotId);
    }

    public static void loadFullscreenAdAt(Activity activity, String slotId) {
        load(activity, FULLSCREEN, slotId);
    }

    public static boolean isFeedAdReady(Activity activity, String slotId) {
        return isReady(FEED, slotId);
    }

    public static boolean hasNativeFeedAd(Activity activity, String slotId) {
        return isReady(NATIVE_FEED, slotId);
    }

    public static boolean isSplashAdReady(Activity activity, String slotId) {
        return isReady(SPLASH, slotId);
    }

    public static boolean isInteractionAdReady(Activity activity, String slotId) {
        return isReady(INTERACTION, slotId);
    }

    public static boolean isVideoAdReady(Activity activity, String slotId) {
        return isReady(VIDEO, slotId);
    }

    public static boolean isFullscreenAdReady(Activity activity, String slotId) {
        return isReady(FULLSCREEN, slotId);
    }

    private static boolean isReady(String kind, String slotId) {
        synchronized (STATES) {
            Integer state = STATES.get(kind + ":" + slotId);
            return state != null && state == READY;
        }
    }

    private static void load(Activity activity, String kind, String slotId) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(slotId)) {
            return;
        }
        final String key = kind + ":" + slotId;
        synchronized (STATES) {
            if (STATES.containsKey(key)) {
                return;
            }
            STATES.put(key, LOADING);
        }
        AdLoader.LoadCallback callback = new AdLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                finish(key, true);
            }

            @Override
            public void onError(int code, String message) {
                finish(key, false);
            }
        };
        // Each call loads its kind into the SDK's ad cache without showing it, whatever its name says
        // (showRewarded a feed ad, showInterstitial a native feed ad, createBannerAd a reward video,
        // destroyAd a full-screen video). Ads that can only be shown (an express interaction ad, a feed
        // ad off GroMore) answer an error, which frees the slot.
        AdLoader loader = new MediationAdLoader(activity);
        switch (kind) {
            case FEED:
                loader.showRewarded(slotId, callback);
                break;
            case NATIVE_FEED:
                loader.showInterstitial(slotId, callback);
                break;
            case SPLASH:
                loader.loadSplash(slotId, callback);
                break;
            case INTERACTION:
                loader.preload(slotId, callback);
                break;
            case VIDEO:
                loader.createBannerAd(slotId, callback);
                break;
            case FULLSCREEN:
                loader.destroyAd(slotId, callback);
                break;
        }
    }

    private static void finish(String key, boolean loaded) {
        synchronized (STATES) {
            if (loaded) {
                STATES.put(key, READY);
            } else {
                STATES.remove(key);
            }
        }
    }
}
