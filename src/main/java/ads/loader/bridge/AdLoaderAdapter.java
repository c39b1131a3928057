/*
 * Connects the app's ad requests to the ad SDK by implementing AdModule. Each method reads a
 * RewardBuilder and either asks the registry from AdSdk.getRegistry() for a loader or hands the
 * work to an AdManager2 helper. It then passes the loader's listener events on to the caller's
 * AdCallbacks. Most entry points first check builder.isActivityInvalid(), and sometimes the
 * container, and report failure at once before building any request. Some error handlers retry by
 * calling the same method again with the same builder and callback. The only shared state is a map
 * of splash loaders that loadAdSplash reuses and that activity ON_DESTROY observers prune.
 */
package ads.loader.bridge;

import ads.api.SplashAd2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.core.data.model.AdCacheInfo;
import app.ads.core.data.model.AdRequest;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.splash.SplashManager;
import ad.bridge.AdManager2;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.RewardBuilder;

import app.sdk.api.AdModule;
import app.sdk.api.ServiceLocator;

import app.ad.listener.AdCallbacks;
import app.ad.listener.ResultCallback;

import ads.api.AdContainer;
import ads.api.AdEventListener;
import ads.api.AdSdk;
import ads.api.BannerAd;
import ads.api.SplashAd2;
import ads.api.DialogAdHandler;
import ads.api.RewardAdHandler;
import ads.api.RewardVideoHandler;
import ad.adapter.RewardVideoLoader;
import ads.api.SplashAd;

import ads.core.DisplayUtils;

import ads.util.AdFacade;


import video.FullVideoListener;
import video.RewardVideoListener;

import splashapi.ContextUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Adapter for loading ads based on configuration.
 */
public class AdLoaderAdapter implements AdModule {

    /**
     * Simple name of the runtime class, so a subclass gets its own name instead of this one.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Splash loaders that loadAdSplash created on the close-X path, keyed by the decimal string of
     * the builder's hashCode. An entry is added only for a non-null loader and is removed by the
     * ON_DESTROY observer registered for it.
     */
    private Map<String, SplashAd2> bannerAdLoaders = new HashMap<>();

    // ========== 工具方法 ==========

    private boolean isActivityDead(Activity activity) {
        // True for a null, finishing or destroyed activity. Only showAdSplash uses this; the
        // builder-based methods rely on builder.isActivityInvalid() instead.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    // ========== 广告加载方法 ==========

    @Override
    public void loadAdSplash(RewardBuilder builder,
                             AdCallbacks.AdCloseCallback callback) {
        ViewGroup adContainer = builder.getContainer();

        // Fails fast with code 404 before any request is built, so no loader is created or cached
        // for a dead activity or a missing container.
        if (builder.isActivityInvalid() || adContainer == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        SplashAd2 adLoader;
        // 复用已缓存的加载器时不再重复注册销毁监听
        boolean needClose = true;

        String adCode = builder.getHeadline();

        // The accepted width is the screen width of the builder's activity, and the height is 0.
        // The userId field carries the value returned by AdFacade.getAppVersion().
        AdRequest.Builder adBuilder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(builder.getActivity()), 0)
                .userId(AdFacade.getAppVersion());
        AdRequest request = adBuilder.build();

        if (builder.isShowCloseX()) {
            // The key is the builder's hashCode as text; for example, hashCode 12345 becomes
            // "12345". A later call with a builder of equal hashCode finds the same cached loader.
            String code = String.valueOf(builder.hashCode());
            // 按 builder 缓存横幅加载器，复用时先关闭旧的展示
            if (bannerAdLoaders.containsKey(code)) {
                adLoader = bannerAdLoaders.get(code);
                // The cached loader already has an ON_DESTROY observer from its first use, so
                // needClose goes false and the registration at the end of the method is skipped.
                adLoader.dismiss();
                needClose = false;
            } else {
                // Only a non-null loader is cached. A failed creation leaves no entry, so the next
                // call for this builder tries to create a loader again.
                adLoader = AdSdk.getRegistry().createSplashAd(request, builder.getActivity());
                if (adLoader != null) {
                    bannerAdLoaders.put(code, adLoader);
                }
            }

        } else {
            // Without the close X, each call creates a fresh loader that is never put in the
            // cache.
            adLoader = AdSdk.getRegistry().createSplashAd(request, builder.getActivity());
        }


        // Covers a null result from both registry paths; the callback gets code 404 and nothing is
        // shown.
        if (adLoader == null) {
            if (callback != null) callback.onError(404, "AppCompatBannerAdLoader is null");
            return;
        }
        adLoader.showSplash(builder.getContainer(), new SplashAd2.Listener() {

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null)
                    callback.onError(code, message);
            }

            @Override
            public void onDismiss() {
                // Dismissal reports onAdEnd and empties the container only when the builder is
                // dismissable. Otherwise the views stay in place.
                if (callback != null) callback.onAdEnd();
                if (builder.isDismissable()) {
                    adContainer.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                // Unlike onDismiss, a close always empties the container, whatever the builder's
                // flags.
                if (callback != null) callback.onAdClose();
                adContainer.removeAllViews();
            }
        });

        // Runs for every newly created loader, cached or not, when the activity is a
        // ComponentActivity. Other activity types get no automatic dismissal.
        if (needClose && builder.getActivity() instanceof ComponentActivity) {
            final SplashAd2 handlerRef = adLoader;
            ((ComponentActivity) builder.getActivity())
                    .getLifecycle()
                    .addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                // The observer removes itself first, so it reacts to a single
                                // ON_DESTROY only.
                                source.getLifecycle().removeObserver(this);
                                if (handlerRef != null) {
                                    handlerRef.dismiss();
                                }
                                // Removes the map entry whose value is this loader. For a loader
                                // from the non-close-X path there is no such entry, and the map is
                                // left unchanged.
                                bannerAdLoaders.values().remove(handlerRef);
                            }
                        }
                    });
        }

        bindAdView(builder.getContainer());
    }

    @Override
    public void loadAdBanner(RewardBuilder builder, AdCallbacks.AdShowCallback callback) {
        ViewGroup adContainer = builder.getContainer();

        if (builder.isActivityInvalid() || adContainer == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // Hands the whole load to AdManager2.loadCpuAdInternal with the page tag and timeout. Only
        // error and show events come back to the caller.
        AdManager2.loadCpuAdInternal(builder.getActivity(), adContainer,
                builder.getPageTag(), builder.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdError(int code, String msg) {
                        if (callback != null) callback.onError(code, msg);
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null)
                            callback.onAdShow();
                    }
                });
        bindAdView(builder.getContainer());
    }

    @Override
    public void initAd(Context context,
                       String pageTag,
                       AdCallbacks.ErrorCallback callback) {
        // The bridge listener is added only when a callback exists, but startSplash runs in both
        // cases.
        if (callback != null) {
            SplashManager.getInstance().addListener(new ContextUtils() {
                @Override
                public void onAdShow(String type, String subtype, String valueTxt) {
                    // Passes the three strings, in order, to onFailure, and the finish code to
                    // onErrorCode.
                    callback.onFailure(type, subtype, valueTxt);
                }

                @Override
                public void onFinish(int code) {
                    callback.onErrorCode(code);
                }
            });
        }
        // Runs after the listener is added, so the listener is in place before the splash starts.
        SplashManager.startSplash(context, pageTag);
    }

    @Override
    public void showAdInterstitial(RewardBuilder builder,
                                   AdCallbacks.ResponseCallback callback) {
        // An invalid activity does not count as plain failure. The success flag passed back is
        // whatever isIgnoreAdOnDebug() returns, with a null id.
        if (builder.isActivityInvalid()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // The loader comes from the activity, headline and sub-text rather than from an AdRequest.
        SplashAd adLoader = AdSdk.getRegistry().createSplash(
                builder.getActivity(), builder.getHeadline(), builder.getSubText());
        if (adLoader == null) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The builder's isVisible() flag is passed to loadAd as its second argument.
        adLoader.loadAd(new SplashAd.AdCallback() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose(AdCacheInfo info) {
                // Closing is the success path. It reports true together with the ad code id that
                // AdCacheInfo records as actually shown.
                if (callback != null)
                    callback.onResponse(true, info.getRealShowAdCodeId());
            }

            @Override
            public void onAdShow(String reqId) {
                if (callback != null) {
                    callback.onVideoShow(reqId);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A load or show error reports false, and the error code and message are not
                // passed on.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        }, builder.isVisible());
    }

    @Override
    public void showAdReward(RewardBuilder builder,
                             AdCallbacks.ResponseCallback callback) {
        if (builder.isActivityInvalid()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // 获取广告类型、广告位和余额
        int adType = builder.getStyle();
        String adCode = builder.getHeadline();
        // The coin count must be a decimal integer string. Integer.parseInt throws
        // NumberFormatException for anything else, and that exception leaves this method before
        // any dialog is shown.
        int adBalance = Integer.parseInt(ServiceLocator.getUserModule().getCoinCount());
        // 弹窗类型，决定额外放入的文案字段
        int selectedType = builder.getDisplayType();
        JSONObject json = new JSONObject();
        try {
            JSONObject adConfig = new JSONObject();
            // The dialog's adConfig always carries time 3, along with the builder's style as
            // adType and its headline as adCode.
            adConfig.put("time", 3);
            adConfig.put("adType", adType);
            adConfig.put("adCode", adCode);
            json.put("adConfig", adConfig);

            // Display type 1 adds a textInfo object (button text, duration, extra text). Type 2
            // adds top-level text1 and text2. Any other type adds no text fields.
            if (selectedType == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", builder.getButtonText());
                textInfo.put("number", builder.getDuration());
                textInfo.put("unit", builder.getExtraText());
                json.put("textInfo", textInfo);
            } else if (selectedType == 2) {
                json.put("text1", builder.getTitle());
                json.put("text2", builder.getSubtitle());
            }
            JSONObject accountInfo = new JSONObject();
            // The balance is shown in coins and in yuan at 10000 coins per yuan. For example,
            // 25000 becomes "25000≈2.5元". Locale.ENGLISH keeps the decimal separator a dot.
            accountInfo.put("accountDesc",
                    String.format(Locale.ENGLISH, "%d≈%.1f元", adBalance, adBalance / 10000f));
            json.put("accountInfo", accountInfo);

        } catch (JSONException exception) {
            exception.printStackTrace();

        }

        // Held in a final local so both dialog callbacks can dismiss the same handler.
        final DialogAdHandler dialogHandler = AdFacade.createSdkHandler();
        dialogHandler.showDialog(builder.getActivity(), selectedType, json.toString(),
                new DialogAdHandler.DialogCallback() {
                    @Override
                    public void onDialogClose() {
                        // Both outcomes dismiss the dialog before reporting. A close reports true,
                        // while a result reports the isIgnoreAdOnDebug() flag.
                        dialogHandler.dismissDialog();
                        if (callback != null) callback.onResponse(true, null);
                    }

                    @Override
                    public void onDialogResult(String msg) {
                        dialogHandler.dismissDialog();
                        if (callback != null)
                            callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                    }
                });

    }

    @Override
    public void showAdFeed(RewardBuilder builder, AdCallbacks.ResponseCallback callback) {
        if (builder.isActivityInvalid()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = builder.getHeadline();

        // The request asks for a fixed 1080x1920 view. isAutoClose() selects vertical video
        // orientation, otherwise horizontal.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getAppVersion())
                .orientation(builder.isAutoClose() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardVideoHandler adLoader;
        // isFinished() selects the rewarded-video loader; otherwise the plain video loader is
        // used. Both are shown through the same listener.
        if (builder.isFinished()) {
            adLoader = AdSdk.getRegistry().createRewardVideo(request, builder.getActivity());
        } else {
            adLoader = AdSdk.getRegistry().createVideo(request, builder.getActivity());
        }

        if (adLoader == null) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Each override calls the RewardVideoListener base method first and then passes the event
        // on to the caller's callback.
        RewardVideoListener listener = new RewardVideoListener() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdShow(String reqId) {
                super.onAdShow(reqId);
                if (callback != null) {
                    callback.onVideoShow(reqId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoComplete(String reqId) {
                super.onVideoComplete(reqId);
                // Only video completion reports true, with the request id of the played ad.
                if (callback != null) {
                    callback.onResponse(true, reqId);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // When cancelable, the builder is reset and the whole method runs again with a new
                // request and loader. It keeps retrying for as long as isCancelable() stays true
                // after reset().
                if (builder.isCancelable()) {
                    builder.reset();
                    AdLoaderAdapter.this.showAdFeed(builder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
        };

        // isVisible() is passed to showVideo as its second argument.
        adLoader.showVideo(listener, builder.isVisible());
    }

    // 根据配置选择加载广告类型
    @Override
    public void showAdNative(RewardBuilder builder, AdCallbacks.ResponseCallback callback) {
        // Checks run in order: isCoinShown() wins over isRewarded(). For example, a builder with
        // both flags true goes to showAdInterstitial, and one with neither goes to showAdPopup.
        if (builder.isCoinShown()) {
            showAdInterstitial(builder, callback);
        } else if (builder.isRewarded()) {
            showAdFeed(builder, callback);
        } else {
            showAdPopup(builder, callback);
        }
    }

    @Override
    public void loadAdVideo(RewardBuilder builder, AdCallbacks.AdClickCallback callback) {
        // On an invalid activity the callback gets two calls, onError with 404 and then
        // onResponse(false), the same pair the error listener sends below.
        if (builder.isActivityInvalid()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }

        // The channel, headline and isOverflowShown() flag go straight to
        // AdManager2.loadInteractionAd. Its BannerAd events are mapped onto the click callback.
        AdManager2.loadInteractionAd(builder.getActivity(), builder.getChannel(), builder.getHeadline(),
                builder.isOverflowShown(), new BannerAd.AdCallback() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error sends onError followed by onResponse(false), while a dismissal
                        // sends only onResponse(true).
                        if (callback != null) {
                            callback.onError(code, msg);
                            callback.onResponse(false);
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            callback.onResponse(true);
                        }
                    }

                });
    }

    @Override
    public void playAdVideo(RewardBuilder builder, AdCallbacks.AdClickCallback callback) {
        if (builder.isActivityInvalid()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        String adType = builder.getHeadline();
        // Uses the headline as the ad code and a fixed 1080x1920 size, with no orientation set.
        AdRequest request = new AdRequest.Builder().adCode(adType).adViewAcceptedSize(1080, 1920).userId(AdFacade.getAppVersion()).build();
        RewardAdHandler loader = AdSdk.getRegistry().createRewardAd(request, builder.getActivity());

        if (loader == null) {
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            return;
        }
        // The ad is rendered into the builder's container. A render error reports onError and then
        // onResponse(false), and the width and height it receives are not passed on.
        loader.showInView(builder.getContainer(), new RewardAdHandler.RenderListener() {
            @Override
            public void onRenderError(int code, String msg, String width, String height) {
                if (callback != null) {
                    callback.onError(code, msg);
                    callback.onResponse(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }
        });

    }

    @Override
    public void showAdSplash(Activity activity, String reqId, app.reward.BannerAdHandler info, ResultCallback callback) {
        // A dead activity makes the callback receive an empty result right away, with no pop
        // window request.
        if (isActivityDead(activity)) {
            if (callback != null) callback.onResult("");
            return;
        }

        int type = info.getType();
        // The handler's type and its toString() text are both passed to AdManager2.loadPopWindow.
        // The result string is returned through the lambda as it is.
        AdManager2.loadPopWindow(activity, reqId, type, info.toString(),
                result -> {
                    if (callback != null) callback.onResult(result);
                });

    }

    @Override
    public void closeAdBanner(RewardBuilder builder, AdCallbacks.AdShowCallback callback) {
        Activity activity = builder.getActivity();
        ViewGroup adContainer = builder.getContainer();

        if (builder.isActivityInvalid() || adContainer == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        String adCode;
        // TextUtils.isEmpty treats both null and "" as empty, so either one makes the code fall
        // back to the activity's class name.
        if (TextUtils.isEmpty(builder.getHeadline())) {
            // 广告代码使用类名
            adCode = activity.getClass().getSimpleName();
        } else {
            // 广告代码从 builder 获取
            adCode = builder.getHeadline();
        }
        // Leaves 76dp of horizontal margin. For example, on a 1080px-wide screen where 76dp
        // converts to 228px, the accepted width is 852.
        int imageWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(imageWidth, 0)
                .userId(AdFacade.getAppVersion())
                .build();
        AdContainer adLoader;
        // isFinished() selects a feed ad; otherwise a draw ad is used. Both are shown through the
        // same event listener.
        if (builder.isFinished()) {
            adLoader = AdSdk.getRegistry().createFeedAd(request, activity);
        } else {
            adLoader = AdSdk.getRegistry().createDrawAd(request, activity);
        }

        if (adLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }
        adLoader.showBanner(adContainer, new AdContainer.AdEventListener() {
            @Override
            public void onAdShow() {
                if (callback != null)
                    callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                // With isShowAd() set, a click empties the container before the caller is told
                // about the click.
                if (builder.isShowAd()) {
                    adContainer.removeAllViews();
                }
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                // When cancelable, the builder is reset and the method runs again. This rebuilds
                // the request and loader and adds another lifecycle observer.
                if (builder.isCancelable()) {
                    builder.reset();
                    AdLoaderAdapter.this.closeAdBanner(builder, callback);
                } else {
                    if (callback != null) callback.onError(code, message);
                }
            }
        }, builder.isVisible());

        bindAdView(builder.getContainer());
        // Every call that gets this far registers its own observer, which destroys that call's
        // loader when the activity is destroyed. Non-ComponentActivity hosts get no automatic
        // cleanup.
        if (activity instanceof ComponentActivity) {
            final AdContainer handlerRef = adLoader;
            ((ComponentActivity) activity)
                    .getLifecycle()
                    .addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                handlerRef.destroy();
                            }
                        }
                    });
        }
    }

    @Override
    public void showAdPopup(RewardBuilder builder,
                            AdCallbacks.ResponseCallback callback) {
        if (builder.isActivityInvalid()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        AdEventListener adLoader;
        String configReqId = builder.getHeadline();

        AdRequest request = new AdRequest.Builder()
                .adCode(configReqId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getAppVersion())
                .orientation(builder.isAutoClose() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // isFinished() selects the fullscreen loader, which also takes the builder's icon URL and
        // close label. Otherwise a dialog ad loader is created.
        if (builder.isFinished()) {
            adLoader = AdSdk.getRegistry().createFullscreen(request, builder.getIconUrl(), builder.getCloseLabel(), builder.getActivity());
        } else {
            adLoader = AdSdk.getRegistry().createDialogAd(request, builder.getActivity());
        }

        if (adLoader == null) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // As in showAdFeed, each override calls the FullVideoListener base method before passing
        // the event on.
        FullVideoListener listener = new FullVideoListener() {
            @Override
            public void onAdShow(String reqId) {
                super.onAdShow(reqId);
                if (callback != null) {
                    callback.onVideoShow(reqId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoComplete(String reqId) {
                super.onVideoComplete(reqId);
                if (callback != null) {
                    callback.onResponse(true, reqId);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                // Reward verification is passed on as its own event, separate from the completion
                // response.
                if (callback != null) callback.onRewardVerify();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    // A general error reports the isIgnoreAdOnDebug() flag and a null id, with no
                    // retry.
                    callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onVerifyError(int code, String msg, String adIcon, String adClose) {
                super.onVerifyError(code, msg, adIcon, adClose);
                // On a verify error with a cancelable builder, the icon and close values from the
                // error are stored on the builder before the method runs again. Otherwise the
                // caller gets the isIgnoreAdOnDebug() flag.
                if (builder.isCancelable()) {
                    builder.setIconAndClose(adIcon, adClose);
                    AdLoaderAdapter.this.showAdPopup(builder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
        };

        // Sets the listener and passes isVisible() as the second argument.
        adLoader.setListenerEnabled(listener, builder.isVisible());
    }

    @Override
    public void destroyAd(RewardBuilder builder) {
        // Returns without any callback or call when the activity is invalid.
        if (builder.isActivityInvalid()) {
            return;
        }

        // Passes the activity, headline and isShowClose() flag to AdManager2.prefetchAd.
        AdManager2.prefetchAd(builder.getActivity(), builder.getHeadline(), builder.isShowClose());
    }

    @Override
    public void reportAdEvent(RewardBuilder builder,
                              AdCallbacks.AdInteractionCallback callback) {
        Activity activity = builder.getActivity();
        ViewGroup adContainer = builder.getContainer();

        if (builder.isActivityInvalid() || adContainer == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // Passes the close style, container, isShowAd() flag, multiple, offset and headline
        // straight to AdManager2.loadNativeFeedAd.
        AdManager2.loadNativeFeedAd(activity, builder.getCloseStyle(), adContainer, builder.isShowAd(),
                builder.getMultiple(), builder.getOffset(), builder.getHeadline(), new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public void onAdError(int code, String msg) {
                        if (callback != null) callback.onError(code, msg);
                    }

                    @Override
                    public <T> void onAdShow(T info) {
                        if (callback != null) {
                            GMNativeAd ad = (GMNativeAd) info;
                            callback.onAdShow(ad.getInteractionType(), ad.getActionText());
                            callback.onAdShow(info);
                        }

                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onDislike() {
                        if (callback != null) callback.onDislike();
                    }
                });
    }

    @Override
    public String getVersion() {
        // Returns a fixed version string; the method reads no state.
        return "1.0.0";
    }

    @Override
    public void bindAdView(View view) {

    }
}
