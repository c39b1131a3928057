/*
 * Runs one rewarded-video ad from getting the ad to showing it, using the openadsdk library.
 * addListener first checks that the SDK manager holds an ad manager, then builds the report. It
 * either takes a ready ad from AdManager2 or starts the timeout timer and loads one. Both paths
 * end in showAd, which may attach a floating tip view, wires interaction and download listeners
 * that report each event and forward it to the EventListener, then shows the ad. The package name
 * and app label for download reports are resolved once per loader and cached, and static helpers
 * expose the private state and methods.
 */
package ad.adapter;

import request.RewardVideoCallback;
import app.ads.core.data.model.AdConfig2;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ads.core.data.model.AppConfig;
import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ad.select.AdManager2;
import app.ad.select.FloatingViewManager;
import util.StringUtils;

import codec.StringDecoder;

import ads.api.AdEventListener;

import app.ads.AdSdkManager;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * desc: 激励广告流程管理
 */
public class RewardVideoLoader extends AdController implements AdEventListener {

    /**
     * Set by the cached pop, the load callback or setRewardVideoAd; showAd dereferences it without
     * a null check, so it must be set before showAd runs.
     */
    private TTRewardVideoAd rewardVideoAd;
    //激励广告上浮的提示文案
    private FloatingViewManager floatingView;
    /**
     * Cached after the first resolution that yields a non-empty value; later calls return it
     * whatever name they pass.
     */
    private String packageName = null;
    private String appLabel = null;

    /**
     * Shared by both resolvers, so whichever runs first fixes the package looked up for both
     * fields.
     */
    private PackageInfo packageInfo = null;

    public RewardVideoLoader(AdRequest request, AdRequestInfo adRequestInfo, String codeId, Activity activity) {
        super(request, adRequestInfo, codeId, activity, true);
    }

    @Override
    public void addListener(final @NonNull EventListener listener) {

        // Without an ad manager the listener gets error 2400 and the method returns before a
        // report or timer exists.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            listener.onErrorDetail(2400,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), getSource().getChannel(), getSlotId());
            return;
        }

        // The ad-kind value 4 is used here, in loadAd and in reportErrorCode; the report must
        // exist before any reportSimple call below.
        report = AdReportBuilder.create(adInfo, 4, getSource());
        rewardVideoAd = AdManager2.getInstance().popRewardVideoAd(getSource());
        // A cached ad is shown at once, with no timeout timer started.
        if (rewardVideoAd != null) {
            showAd(listener);
        } else {
            // The timer covers only the network load path.
            startTimeoutTimer();
            AdManager2.getInstance().loadAd(adInfo, getSource(), 4, new RewardVideoCallback() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    rewardVideoAd = ad;
                    showAd(listener);
                }

                @Override
                public void onError(int code, String message) {
                    // A load failure closes any overlay view before reporting and passing the SDK
                    // message on as error 2400.
                    if (adView != null) {
                        adView.onClose();
                    }
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    listener.onErrorDetail(2400, message, getSource().getChannel(), getSlotId());
                }
            });
        }
    }


    /**
     * The enabled flag is ignored: each call restarts the whole flow and may pop or load another
     * ad.
     */
    @Override
    public void setListenerEnabled(@NonNull EventListener listener, boolean enabled) {
        addListener(listener);
    }


    private void showAd(@NonNull final EventListener listener) {
        AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        // The floating tip is created only when the config template's flag equals one fixed value;
        // otherwise floatingView stays null and every tip call below is skipped.
        if (adConfigModel != null) {
            AppConfig template = adConfigModel.getTemplate();
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                floatingView = new FloatingViewManager();
                //对相关view进行添加
                floatingView.attach(getActivity());
            }
        }
        // Listeners are attached before the show call at the end of this method, so no early event
        // is lost.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The show event is forwarded with a null argument, and only after that is the
                // overlay view closed.
                listener.onAdShow(null);
                if (adView != null) {
                    adView.onClose();
                }
                reportErrorCode(getSource().getChannel(), 4);
                if (floatingView != null) {
                    floatingView.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adView != null) {
                    adView.onClose();
                }
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The listener learns of the close through onLoaded(null).
                listener.onLoaded(null);
                // Starts the next load with no callback, so nothing in this class hears of its
                // result.
                AdManager2.getInstance().loadAd(adInfo, getSource(), 4, null);
                if (floatingView != null) {
                    floatingView.stop();
                }
            }

            @Override
            public void onVideoComplete() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

            }

            @Override
            public void onVideoError() {
                // A playback error closes the overlay, reports, sends error 2400 and destroys the
                // tip. Close only stops it and skip only hides it.
                if (adView != null) {
                    adView.onClose();
                }
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onErrorDetail(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getSource().getChannel(), getSlotId());
                if (floatingView != null) {
                    floatingView.destroy();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
                // Every verify result is reported, but only a verified reward reaches the
                // listener.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                if (floatingView != null) {
                    floatingView.hide();
                }
            }

            // Left empty; reward handling goes only through onRewardVerify.
            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }
        });
        // Only the failed, finished and installed download events report or notify; the others do
        // nothing.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                // Uses onError, not onErrorDetail, so no channel or slot id is passed.
                listener.onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long l, String appName, String s1) {
                // The appName argument serves as the package lookup key, and s1 as the fallback
                // label.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appName, packageNameOf(RewardVideoLoader.this,appName), appLabelOf(RewardVideoLoader.this,appName,s1)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String appName, String s1) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appName, packageNameOf(RewardVideoLoader.this,appName), appLabelOf(RewardVideoLoader.this,appName,s1)));
                listener.onInstalled();
            }
        });
        // runOnUiThread runs the show at once when already on the UI thread, and posts it
        // otherwise.
        getActivity().runOnUiThread(() -> rewardVideoAd.showRewardVideoAd(getActivity()));
    }

    /**
     * Resolves at most once per loader. For example, if the first call's lookup finds no package
     * info, the field takes a fixed default, and every later call returns that default even with
     * another name. On an exception it returns the current field, which may still be null.
     */
    private String resolvePackageName(String packageName) {
        try {
            if (StringUtils.isEmpty(this.packageName)) {
                if(packageInfo == null){
                    packageInfo = StringUtils.getPackageInfo(AdSdkManager.getInstance().getContext(),packageName);
                }
                if (packageInfo != null) {
                    this.packageName = packageInfo.packageName;
                }
                if (StringUtils.isEmpty(this.packageName)) {
                    this.packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            return this.packageName;
        } catch (Exception e) {
            return this.packageName;
        }
    }

    /**
     * Same caching as resolvePackageName, but the fallback is the caller's label. If a first call
     * gets no package info and the label "Foo", the field becomes "Foo", and a later call with
     * "Bar" still returns "Foo". An exception overwrites the field with the given label.
     */
    private String resolveAppLabel(String name, String appLabel) {
        try {
            if (StringUtils.isEmpty(this.appLabel)) {
                if(packageInfo == null){
                    packageInfo = StringUtils.getPackageInfo(AdSdkManager.getInstance().getContext(),name);
                }
                if (packageInfo != null) {
                    this.appLabel = String.valueOf(AdSdkManager.getInstance().getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                }
                if (StringUtils.isEmpty(this.appLabel)) {
                    this.appLabel = appLabel;
                }
            }
            return this.appLabel;
        } catch (Exception e) {
            this.appLabel = appLabel;
            return this.appLabel;
        }
    }

    /**
     * Static entry points give other code access to this loader's private resolvers, fields and
     * showAd.
     */
    public static String packageNameOf(RewardVideoLoader loader, String rewardName) {
        return loader.resolvePackageName(rewardName);
    }

    public static String appLabelOf(RewardVideoLoader loader, String rewardName, String appLabel) {
        return loader.resolveAppLabel(rewardName, appLabel);
    }

    public static TTRewardVideoAd getRewardVideoAd(RewardVideoLoader loader) {
        return loader.rewardVideoAd;
    }

    /**
     * Replaces the ad that showAd will use and returns the value just stored.
     */
    public static TTRewardVideoAd setRewardVideoAd(RewardVideoLoader loader, TTRewardVideoAd ttRewardVideoAd) {
        loader.rewardVideoAd = ttRewardVideoAd;
        return loader.rewardVideoAd;
    }

    public static FloatingViewManager getRewardTipView(RewardVideoLoader loader) {
        return loader.floatingView;
    }

    /**
     * Requires rewardVideoAd to be set already; each call attaches fresh listeners and shows the
     * ad again.
     */
    public static void showLoadedAd(RewardVideoLoader loader, EventListener listener) {
        loader.showAd(listener);
    }
}
