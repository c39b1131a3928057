/*
 * Turns each load, preload, show, banner and destroy request for an ad code into an AdRequest,
 * builds the matching ad object through AdFactory or the AdSdk registry, and relays that object's
 * display callback to the caller's LoadCallback. When the created object cannot carry a display
 * callback, the caller gets error 500 at once instead. Status queries and the ecpm lookup first
 * resolve the ad code to a channel and ad id through AdRequests, then ask AdSlotLoader. Every
 * loading method returns this so calls can be chained.
 */
package ad.adapter;

import android.app.Activity;

import app.ads.core.data.model.AdEcpmResult;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import codec.StringDecoder;

import app.ad.select.AdRequests;

import ad.core.AdFactory;

import ads.api.AdLoader;

import ads.api.AdBanner;
import ads.api.AdEventListener;
import ads.api.AdSdk;
import ads.api.BannerAd;
import ads.api.DisplayListenerHolder;
import ads.api.InterstitialLoader;
import ads.api.RewardAdHandler;
import ads.api.RewardVideoHandler;
import ads.api.AdContainer;

/**
 * {@link AdLoader} 的实现：通过 {@link AdFactory} 创建各类广告，并通过 {@link AdRequests} 查询广告位的渠道信息。
 */
public class MediationAdLoader implements AdLoader {

    /**
     * Passed to every factory call and, in the two show methods, read for the screen width and
     * density.
     */
    private final Activity activity;

    public MediationAdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AdLoader loadAd(String adId, LoadCallback callback) {
        // Fixed 1080x1920 accepted size, independent of the device screen; loadNative,
        // createBannerAd and destroyAd use the same size.
        AdRequest request = new AdRequest.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        RewardAdHandler ad = AdFactory.createRewardAd(request, activity);
        // Only objects implementing DisplayListenerHolder can report back; the wrapper relays
        // success and errors unchanged, and with a null callback both relays do nothing.
        if (ad instanceof DisplayListenerHolder) {
            ((DisplayListenerHolder) ad).setDisplayCallback(new AdLoader.LoadCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }
            });
        } else if (callback != null) {
            // Reported synchronously with code 500 and a message from StringDecoder; with a null
            // callback nothing is reported and the call still returns this.
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdLoader loadSplash(String adId, LoadCallback callback) {
        // Splash goes through loadNative with useAppLoadLayout false, so it is built by
        // createExpress.
        return loadNative(adId, false, callback);
    }

    @Override
    public AdLoader loadNative(String adId, boolean useAppLoadLayout, LoadCallback callback) {
        AdRequest request = new AdRequest.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        AdBanner ad;
        // True builds through createExpressAd with a null second argument; false builds through
        // createExpress. Callback wiring is the same either way.
        if (useAppLoadLayout) {
            ad = AdSdk.getRegistry().createExpressAd(request, null, activity);
        } else {
            ad = AdSdk.getRegistry().createExpress(request, activity);
        }
        if (ad instanceof DisplayListenerHolder) {
            ((DisplayListenerHolder) ad).setDisplayCallback(new AdLoader.LoadCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isLoaded(String adId) {
        // The number is passed as the type argument of AdRequests.getAd and then to
        // AdSlotLoader.hasValidAd; see checkAdRecord.
        return checkAdRecord(adId, 5);
    }

    @Override
    public AdLoader preload(String adId, LoadCallback callback) {
        // Unlike the other loaders this request sets interaction type 1 and no accepted size.
        AdRequest request = new AdRequest.Builder()
                .adCode(adId)
                .interactionType(1)
                .build();
        BannerAd ad = AdFactory.createInteractionAd(request, activity);
        if (ad instanceof DisplayListenerHolder) {
            ((DisplayListenerHolder) ad).setDisplayCallback(new AdLoader.LoadCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isShowing(String adId) {
        // Status number 4 selects the record and the AdSlotLoader check.
        return checkAdRecord(adId, 4);
    }

    @Override
    public boolean isReady(String adId) {
        // Status number 7 selects the record and the AdSlotLoader check.
        return checkAdRecord(adId, 7);
    }

    @Override
    public AdLoader showInterstitial(String adId, LoadCallback callback) {
        // Any Throwable from reading metrics, building the request or creating the ad is
        // swallowed; the callback then receives neither success nor error, and this is still
        // returned.
        try {
            final int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            final float scale = activity.getResources().getDisplayMetrics().density;
            // 宽度为屏幕宽度减去 76dp 的边距
            final int marginInPx = (int) (76.0f * scale + 0.5f);
            // Example: a 1080 px wide screen at density 3.0 gives 76 * 3.0 + 0.5 = 228.5,
            // truncated to 228, so the width is 852 px; height 0 is passed with it.
            final int adViewWidth = screenWidth - marginInPx;
            AdRequest request = new AdRequest.Builder()
                    .adCode(adId)
                    .adViewAcceptedSize(adViewWidth, 0)
                    .build();
            InterstitialLoader ad = AdFactory.createInterstitial(request, activity);
            if (ad instanceof DisplayListenerHolder) {
                ((DisplayListenerHolder) ad).setDisplayCallback(new AdLoader.LoadCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) callback.onError(code, message);
                    }
                });
            } else if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    @Override
    public AdLoader showRewarded(String adId, LoadCallback callback) {
        // Same try block, sizing and silent failure as showInterstitial; only the factory call
        // differs.
        try {
            final int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            final float scale = activity.getResources().getDisplayMetrics().density;
            // 宽度为屏幕宽度减去 76dp 的边距
            final int marginInPx = (int) (76.0f * scale + 0.5f);
            final int adViewWidth = screenWidth - marginInPx;
            AdRequest request = new AdRequest.Builder()
                    .adCode(adId)
                    .adViewAcceptedSize(adViewWidth, 0)
                    .build();
            // The rewarded view is built as an AdContainer by AdFactory.createContainer.
            AdContainer ad = AdFactory.createContainer(request, activity);
            if (ad instanceof DisplayListenerHolder) {
                ((DisplayListenerHolder) ad).setDisplayCallback(new AdLoader.LoadCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) callback.onError(code, message);
                    }
                });
            } else if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    @Override
    public AdEcpmResult getEcpmResult(int adType, String adId) {
        // The ad type and id together select the record; with no record the result is built from
        // false and null and AdSlotLoader is not consulted.
        AdRequestInfo ecpmKey = AdRequests.getAd(adId, adType);
        if (ecpmKey == null) {
            return new AdEcpmResult(false, null);
        }
        String chName = ecpmKey.getChannel();
        // A null ad id becomes an empty string before AdSlotLoader is called.
        String idStr = ecpmKey.getAdId() == null ? "" : ecpmKey.getAdId();
        return AdSlotLoader.getEcpmResult(chName, adType, idStr);
    }

    @Override
    public AdLoader createBannerAd(String adId, LoadCallback callback) {
        AdRequest request = new AdRequest.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Banner creation goes through AdFactory.createListenerAd with the fixed size, then the
        // usual callback wiring.
        AdEventListener ad = AdFactory.createListenerAd(request, activity);
        if (ad instanceof DisplayListenerHolder) {
            ((DisplayListenerHolder) ad).setDisplayCallback(new AdLoader.LoadCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isClosed(String adId) {
        // Status 0, the same query isVisible makes, so both always agree.
        return checkAdRecord(adId, 0);
    }

    @Override
    public boolean isExpired(String adId) {
        return checkAdRecord(adId, 3);
    }

    @Override
    public boolean isCached(String adId) {
        // Status number 1 selects the record and the AdSlotLoader check.
        return checkAdRecord(adId, 1);
    }

    @Override
    public AdLoader destroyAd(String adId, LoadCallback callback) {
        AdRequest request = new AdRequest.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Builds a reward video handler through AdFactory.createRewardVideo and wires the callback
        // exactly as loadAd does; nothing is released here.
        RewardVideoHandler ad = AdFactory.createRewardVideo(request, activity);
        if (ad instanceof DisplayListenerHolder) {
            ((DisplayListenerHolder) ad).setDisplayCallback(new AdLoader.LoadCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isVisible(String adId) {
        // Status 0, identical to isClosed.
        return checkAdRecord(adId, 0);
    }

    /**
     * Shared by every is-method: the status doubles as the type for AdRequests.getAd. A missing
     * record means false; otherwise the record's channel and ad id, with null turned into an empty
     * string, are checked by AdSlotLoader.hasValidAd under the same status.
     */
    private boolean checkAdRecord(String adCode, int status) {
        AdRequestInfo record = AdRequests.getAd(adCode, status);
        if (record == null) return false;
        String channel = record.getChannel();
        String adIdStr = record.getAdId() == null ? "" : record.getAdId();
        return AdSlotLoader.hasValidAd(channel, status, adIdStr);
    }
}
