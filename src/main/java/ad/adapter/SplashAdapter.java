/*
 * Adapts an AnyThink splash ad to the app's AdBanner contract. showBanner or loadBanner records
 * the container and hands this adapter to an AdSlotLoader as its provider; requestLoad builds and
 * loads an ATSplashAd, and notifySuccess or notifyError turn the outcome into a shown ad or a
 * listener failure. Loading and showing use two separate ATSplashExListener instances: before
 * showing, reflection swaps the ad's listener for one from createExListener, so impression, click
 * and dismiss events update the report, the AdLimiter counters and the caller's Listener. The
 * shown flag and the container field are shared across these steps.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.priretra.AdLimiter;

import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads.api.AdLoader;
import codec.StringDecoder;
import app.ad.select.LogUtil;
import app.ad.select.StringUtils2;

import ads.api.AdBanner;
import ads.api.DisplayListenerHolder;

/**
 * 开屏广告适配器
 */
public class SplashAdapter extends AdController implements AdBanner, DisplayListenerHolder, AdSlotLoader.AdProvider<ATSplashAd, AdBanner.Listener>  {
    /**
     * Created once in the constructor; showBanner and setDisplayCallback both pass this adapter to
     * it as the provider.
     */
    private AdSlotLoader loader;
    /**
     * Set by showBanner before loading starts. requestLoad posts error callbacks through it, and
     * notifySuccess shows the ad into it. It stays null if only setDisplayCallback was used.
     */
    private ViewGroup container;
    /**
     * Set to true once notifySuccess has called show and never reset in this class, so an adapter
     * shows at most one ad. The show listener also forwards onLoaded only while this is true.
     */
    private boolean shown;

    /**
     * Passed to the ATSplashAd constructor as the load timeout, 10000 ms = 10 s; when it expires
     * the SDK calls onAdLoadTimeout.
     */
    private static final int TIMEOUT_MS = 10000;

    public SplashAdapter(AdRequest adData, AdRequestInfo adInfo, String ab, Activity activity) {
        super(adData, adInfo, activity, false);
        shown = false;
        // 初始化上报数据
        report = AdReportBuilder.create(adData, 1, getSource());

        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string for the loader, while requestLoad still passes
        // getAdId() unchanged to the SDK.
        this.loader = new AdSlotLoader<>(channel, 1, adId == null ? "" : adId);
    }

    // 由 requestLoad 创建，show 时展示到 container 中
    public ATSplashAd splashAd;

    // 用实际展示的广告信息补全上报数据
    private void updateEcpmInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        // Fills the report only while its platform equals the decoded marker string. Once a
        // non-empty platform name replaces it, later click or dismiss events skip the update. If
        // the name is empty, the platform keeps its value, so the next event can fill in codeId
        // and ecpm again.
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String platform = StringUtils2.getPlatformName(adInfo.getNetworkFirmId());
            if (!StringUtils2.isEmpty(platform)) {
                report.platform(platform);
            }
            String ecpm = String.valueOf(adInfo.getEcpm());
            report.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private ATSplashExListener createExListener(final Listener listener) {
        return new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
                LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                String showId = adInfo.getShowId();

                String ecpm = String.valueOf(adInfo.getEcpm());

                String platform = StringUtils2.getPlatformName(adInfo.getNetworkFirmId());
                updateEcpmInfo(adInfo);
                // The trace id comes from the inherited resolveTraceId, using the platform name
                // and this impression's show id. onAdClick computes it from the same two inputs.
                String traceId = resolveTraceId(platform, showId);
                AdLimiter.getInstance().recordImpression(traceId, 3, ecpm, platform);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", traceId);

                if (listener != null) {
                    // Forwarding depends on shown, which notifySuccess sets only after show()
                    // returns.
                    if (shown) {
                        double doubleValue = 0.0;
                        try {
                            // Round-trips the ecpm text through a double, e.g. "3.2" becomes 3.2
                            // and is sent as "3.2"; an unparseable value is sent as "0.0".
                            doubleValue = Double.parseDouble(ecpm);
                        } catch (Exception e) {
                            // 解析失败时使用 0.0
                        }
                        listener.onLoaded(adInfo.getNetworkPlacementId(), String.valueOf(doubleValue));
                    }
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                updateEcpmInfo(entity);
                // The click is reported before the listener is told, and afterwards it is recorded
                // in AdLimiter with the same trace-id inputs as onAdShow.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String showId = entity.getShowId();
                String platform = StringUtils2.getPlatformName(entity.getNetworkFirmId());
                String traceId = resolveTraceId(platform, showId);

                AdLimiter.getInstance().recordClick(traceId, 3, platform);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                updateEcpmInfo(entity);
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    // Dismissal reaches the caller as onTimeout; no AdLimiter record is made for
                    // it.
                    listener.onTimeout();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    @Override
    public void requestLoad(final AdSlotLoader.LoadCallback<ATSplashAd> callback) {
        LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The load-phase listener acts only on load outcomes. Its show, click and dismiss hooks
        // are empty because notifySuccess replaces the ad's listener before showing.
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // Hands the loaded splashAd to the loader callback together with the ad id.
                if (callback != null) {
                    callback.onSuccess2(getSource().getAdId(),splashAd);
                }
            }

            @Override
            public void onNoAdError(final AdError adError) {
                if (callback != null) {
                    // Formats the SDK error code and full error text into the message; the
                    // callback always receives the fixed code 12100.
                    final String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    // 有容器时通过容器 post 回调
                    if (container != null) {
                        // View.post queues the callback on the container's UI thread. Without a
                        // container, the callback runs on whatever thread the SDK used.
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onError2(12100, message);
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onError2(12100, message);
                        }
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo entity) {

            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onAdLoadTimeout() {
                // 有容器时通过容器 post 回调
                if (container != null) {
                    // A timeout uses the same 12100 code and the same posting rule as onNoAdError.
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError2(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onError2(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);

        // The local extras carry the width and height from adInfo plus a boolean flag. They are
        // set before loadAd so the load request includes them.
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdWidth());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdHeight());

        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        splashAd.setLocalExtra(map);

        splashAd.loadAd();
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull final Listener listener) {
        // Passing isTimeout as false makes showBanner stop the loader before calling loadAd.
        showBanner(container, listener, false);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setDisplayCallback(@NonNull AdLoader.LoadCallback callback) {
        // Display path without a container: errors from requestLoad are then delivered directly
        // instead of being posted.
        loader.loadAdWithListener(this, callback);
    }

    @Override
    public void notifySuccess(ATSplashAd loadedAd, final Listener listener) {
        // A second success after an ad has been shown is dropped, with no show and no
        // notification.
        if (shown) {
            return;
        }

        try {
            // 通过反射把广告内部的监听器替换为展示监听器
            Field exListener = loadedAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exListener.setAccessible(true);
            exListener.set(loadedAd, createExListener(listener));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        LogUtil.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadedAd.show(getActivity(), container);

        shown = true;
    }

    @Override
    public void notifyError(int errorCode, String message, final Listener listener) {
        // Reports the failure with the loader's message, then notifies the listener with 12100 and
        // this slot id.
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            listener.onFailure(12100, message, getSlotId());
        }
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull final Listener listener, boolean isTimeout) {
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Stored before the visibility check, so requestLoad can post to it once loading starts.
        this.container = container;
        // Any container that is not VISIBLE, such as INVISIBLE or GONE, fails at once with 12100
        // and starts no load.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onFailure(12100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            return;
        }

        // For a timeout call the running loader is left alone; otherwise it is stopped before
        // loadAd is called with this adapter as provider.
        if (!isTimeout) {
            loader.stop();
        }

        loader.loadAd(this, listener);
    }
}
