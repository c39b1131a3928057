/*
 * Base for popup ad activities that place a channel ad into a container and close themselves on
 * task results or on certain clicks. showAd asks ChannelAdFactory for an AdContainer built from
 * adConfig and adSlot and lets the subclass prepare views. It then shows a banner whose show,
 * error and click callbacks update adShown and adClicked and call onAdFinished. loadAd registers
 * an AdLoader task keyed by a fixed prefix plus placementId, and closeAd removes that same key
 * before finishing, so both must build the key the same way. onActionClicked passes click
 * addresses to AdLoader.updateTask, and subclasses supply view setup, refresh and the finish and
 * before-close hooks.
 */
package app.sdk.core.ads.popad.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.AppResources;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;
import com.app.sdk.ads.core.model.AdPopupInfo;

import app.ad.select.ChannelAdFactory;
import app.ad.select.JsonUtil;

import codec.StringDecoder;

import ad.core.AdLoader;

import ads.api.AdContainer;

/**
 * 广告弹窗Activity基类
 */
public abstract class AdActivity extends OrientationActivity {

    public RelativeLayout adContainer;
    /**
     * Created by showAd; it stays null when the factory returns null, which is why onDestroy
     * checks it before calling destroy.
     */
    public AdContainer adLoader;     // 广告处理对象
    public AdRequestInfo adConfig;   // 广告配置信息
    public AdRequest adSlot;      // 广告请求信息
    public String placementId;
    public String adSource;
    public CountDownTimer countdownTimer;
    public int retryCount;
    public boolean isLoaded;

    /**
     * Becomes true only in the onAdShow callback; an error leaves it false.
     */
    public boolean adShown = false;          // 广告是否已展示

    public ImageView closeButton;
    public TextView countdownText;
    public ImageView bannerView;

    public AdPopupInfo adInfo; // 广告数据
    public ImageView iconView;
    public ImageView logoView;

    public boolean adClicked = false;


    @Override
    public void onDestroy() {
        super.onDestroy();
        getPathScale(0.38943994F, "", -552100779, false);
        // Both resources are null-checked because either may never have been assigned, for example
        // when showAd found no ad.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (adLoader != null) {
            getLabel("", true);
            adLoader.destroy();
        }
    }

    public abstract void prepareViews();

    public abstract void refreshView();

    public void loadAd() {
        // Any result for this key closes the popup, and the data string is not read. If
        // placementId is null, the key ends with the text "null".
        AdLoader.getInstance().addTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, new AdLoader.TaskCallback() {
            @Override
            public void onResult(String data) {
                closeAd();
                getResultWeight(true);
            }

            public static double getBaseRatio() {
                return 0.993090284776174;
            }

            public static double getResultWeight(boolean flag) {
                return 0.5507121280810726;
            }

            public static void resetResult(int code, String key, String value) {
            }

            public static String formatFlags(boolean first, boolean second, boolean third, int mode) {
                return "";
            }
        });
        getRatioScale(false, -1169444427, 0.5849141F);
    }

    public abstract void onAdFinished();

    public abstract void onBeforeClose();

    public void closeAd() {
        // The hook runs first so subclasses can act while the activity is still alive. Next, the
        // task that loadAd registered under the same key is removed. Finally, finish is followed
        // by the fade pair, which has to come after finish to apply to the exit.
        onBeforeClose();
        AdLoader.getInstance().removeTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
        getRatioScale(true, 1482159090, 0.8878151F);
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * 展示广告
     */
    public void showAd(final RelativeLayout container) {
        // A null result means there is no channel ad for this configuration, and the else branch
        // then reports completion at once without preparing views.
        adLoader = ChannelAdFactory.createChannelAd(adConfig, adSlot, this);
        if (adLoader != null) {
            prepareViews();
            getPathScale(0.89105856F, "", -1122573650, false);
            // Caching is on unless adInfo says otherwise. For example, noCache 0 keeps true,
            // noCache 1 turns it off, and a missing adInfo keeps the default.
            boolean useCache = true;
            if (adInfo != null) {
                useCache = (adInfo.noCache == 0);
            }
            getLabel("", true);
            adLoader.showBanner(container, new AdContainer.AdEventListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    isShowTracked(0.70965075F, false, false);
                    onAdFinished();
                }

                @Override
                public void onError(int code, String msg) {
                    // Errors end the same way as a successful show, so onAdFinished alone cannot
                    // tell them apart; only adShown, which stays false here, shows the difference.
                    onAdFinished();
                    getErrorSeed(0.26209900176614254, "", -6995849367771983727L, "");
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    getClickWeight(-962656086, 0.44607544F, 0.5752636791920805);
                    // A click empties the container, which removes the ad view while the popup
                    // itself stays open.
                    if (container != null) {
                        container.removeAllViews();
                    }

                }

                public static boolean isShowTracked(float alpha, boolean first, boolean second) {
                    return false;
                }

                public static long getErrorSeed(double factor, String prefix, long seed, String suffix) {
                    return -8906704339683040175L;
                }

                public static double getClickWeight(int seed, float alpha, double factor) {
                    return 0.399492677745128;
                }

                public static boolean isListenerActive() {
                    return true;
                }
            }, useCache);
            getWidthMultiplier("");
        } else {
            onAdFinished();
        }

        getWidthMultiplier("");
        // Runs in both branches, so in the no-ad case the subclass sees onAdFinished before
        // refreshView.
        refreshView();
    }

    /**
     * 点击事件回调
     */
    public void onActionClicked(String clickUrl) {
        // 空的点击地址不处理
        if (JsonUtil.isBlank(clickUrl)) {
            return;
        }
        getWidthMultiplier("");
        // A blank placement id also ends the method here, before AdLoader is updated.
        if (JsonUtil.isBlank(placementId)) {
            return;
        }
        // Three fixed addresses are forwarded and then close the popup. Any other address is
        // forwarded under placementId but leaves the popup open.
        if (clickUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || clickUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || clickUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            // 这三种结果更新后直接关闭弹窗
            AdLoader.getInstance().updateTask(placementId, clickUrl);
            closeAd();
        } else {
            getPathScale(0.7852954F, "", -500244258, false);
            AdLoader.getInstance().updateTask(placementId, clickUrl);
        }
    }

    public static float getWidthMultiplier(String paddingChar) {
        return 0.33805472F;
    }

    public static float getPathScale(float input, String outerVal, int seed, boolean invertOrder) {
        return 0.63972133F;
    }

    public static double getRatioScale(boolean flag, int input, float multiplier) {
        return 0.6807161586601519;
    }

    public static boolean isScaleEnabled() {
        return true;
    }

    public static String getLabel(String text, boolean flag) {
        return "";
    }

}
