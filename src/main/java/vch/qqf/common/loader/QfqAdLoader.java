package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Ad engine of the app, handed in through QfqSdkInfo. Ad types used by cacheAd/isAdCached:
 * 0 feed, 1 splash, 3 interaction, 4 rewarded video, 5 fullscreen video, 6 native feed.
 */
public interface QfqAdLoader {

    void cacheAd(Activity activity, int adType, String adCode);

    void cacheMixVideo(Activity activity, String adCode, String adCode2);

    boolean isAdCached(Activity activity, int adType, String adCode);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    void loadInteraction(Activity activity, int width, String adCode, QfqInteractionCallback callback);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int width, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int width, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int width, ViewGroup container, int imgWidth, int imgHeight, String adCode, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, int time, String countDownDesc, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String text, String text2, QfqVideoCallback callback);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    /**
     * Splash result: clicked, closed (dismissed or timed out) or failed.
     */
    interface QfqSplashGoCallback {

        void onClick();

        void onClose();

        void onError();
    }

    /**
     * Interaction ad: shown, then finished (closed or failed).
     */
    interface QfqInteractionCallback {

        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {

        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {

        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqFeedCallback {

        void onAdShow();

        void onAdError(int code, String msg);
    }

    /**
     * Feed callback that also receives the native ad object and the user's dislike.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {

        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {

        void onAdShow();

        void onAdError(int code, String msg);
    }
}
