/*
 * Adapts a GMSplashAd splash ad to the app's AdBanner contract, with an AdSlotLoader in the
 * middle. showBanner (or loadBanner) records the container and hands this adapter to the loader as
 * its provider. requestLoad builds a fresh GMSplashAd and its slot and reports the outcome through
 * a LoadCallback. notifySuccess wires show, click, dismiss and skip events to reporting, the
 * limiter and the listener, then posts the show onto the container. The container, the current ad
 * and the one-shot adShown flag are shared across these calls, so showBanner must run before any
 * show.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Locale;

import codec.StringDecoder;

import ads.api.AdBanner;
import ads.api.DisplayListenerHolder;

import ad.core.BaiduSlotConfig;
import ad.core.NativeAdBidder;
import ads.api.AdLoader;
import app.priretra.AdLimiter;
import app.ads.AdSdkManager;
import app.ad.select.AdRequests;
import app.util2.DisplayUtils;
import app.ad.select.StringUtils2;
import app.ad.select.ThreadUtil;

// ============================================================
// 开屏广告适配器
// ============================================================

public class SplashAdAdapter extends AdController
        implements ads.api.AdBanner,
        DisplayListenerHolder,
        AdSlotLoader.AdProvider<GMSplashAd, ads.api.AdBanner.Listener> {

    /**
     * Set only by showBanner; read later by notifySuccess and showAdInContainer, so it is null
     * until showBanner has run.
     */
    private ViewGroup container;
    /**
     * Replaced on every requestLoad, so destroy() reaches only the instance from the latest load.
     */
    private GMSplashAd splashAd;
    /**
     * Never reset, so onLoaded fires at most once per adapter even if the ad shows again.
     */
    private boolean adShown = false;   // 保证 onLoaded 只回调一次

    /**
     * Passed to setTimeOut on every slot; 10000 is ten seconds if read as milliseconds, as the
     * name says.
     */
    private static final
            int TIMEOUT_MS = 10000;

    /**
     * Typed on GMSplashAd and the banner listener, matching the AdProvider methods this class
     * implements.
     */
    private final AdSlotLoader<GMSplashAd, ads.api.AdBanner.Listener> loader;

    public SplashAdAdapter(AdRequest request, AdRequestInfo requestInfo,
                           String posId, Activity activity) {
        // The report uses type 1 and the loader is built with 1 as well.
        super(request, requestInfo, posId, activity, false);

        this.report = AdReportBuilder.create(
                request, 1, getSource());
        String sdkName = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty code id for the loader.
        String codeId = adId != null ? adId : "";
        this.loader = new AdSlotLoader<>(sdkName, 1, codeId);
    }

    private void showAdInContainer(ads.api.AdBanner.Listener listener, GMSplashAd ad) {
        // The window check catches a container that is set VISIBLE but sits in a hidden window;
        // either failure reports 11100 instead of showing.
        if (container.getWindowVisibility() != View.VISIBLE || container.getVisibility() != View.VISIBLE) {
            notifyError(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }

        ad.showAd(container);
    }

    /**
     * Only a configured value of exactly 1 forces waterfall; 0, 2 or any other value returns
     * false.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void destroy() {
        if (splashAd != null) splashAd.destroy();
    }

    // ---- AdSlotLoader.AdProvider ----
    @Override
    public void requestLoad(AdSlotLoader.LoadCallback<GMSplashAd> callback) {
        // 每次加载创建新实例
        splashAd = new GMSplashAd(getActivity(), getSource().getAdId());
        // A zero size means use the screen. For example, adWidth 0 on a 1080-pixel-wide screen
        // gives w = 1080, while a configured height of 1920 is used as it is.
        int w = adInfo.getAdWidth() == 0
                ? DisplayUtils.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        int h = adInfo.getAdHeight() == 0
                ? DisplayUtils.getScreenHeight(getActivity()) : adInfo.getAdHeight();

        // Both extras come from the splashAd created just above, so the slot must be built after
        // it. Download type is 1 for any non-zero pop-confirm setting, e.g. 2 gives 1 and 0 gives
        // 0.
        GMAdSlotSplash.Builder b = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildBaiduSlot(report.getType()))
                .setImageAdSize(w, h).setMuted(false).setVolume(1.0f)
                .setTimeOut(TIMEOUT_MS).setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig()
                        .getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        NativeAdBidder.getInstance(splashAd).getParams())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.valueOf(splashAd.hashCode()));

        // Turns the three GMSplashAd load outcomes into one LoadCallback success or error, each
        // guarded against a null callback.
        GMSplashAdLoadCallback bridge = new GMSplashAdLoadCallback() {

            @Override
            public void onAdLoadTimeout() {
                if (callback != null) {
                    callback.onError2(11100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError error) {
                // Only the failure path hops to the UI thread before calling back; timeout and
                // success call back on whatever thread the SDK uses.
                ThreadUtil.runOnUiThread(() -> {
                    String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                    if (callback != null) callback.onError2(11100, msg);
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // Hands back the field, which is the instance this load created.
                if (callback != null) callback.onSuccess2(getSource().getAdId(), splashAd);
            }
        };

        GMAdSlotSplash slot = b.build();
        // 非强制瀑布流时需带上平台 ID 与开屏兜底代码位
        boolean isForce = isForceWaterfall();
        String bottomCode = null;
        PangleNetworkRequestInfo networkRequestInfo = null;
        // Without forced waterfall, the load needs both a platform id and a fallback splash code.
        // If either is empty, it reports 11100 and returns before loadAd, leaving the new splashAd
        // unloaded.
        if (!isForce) {
            String loadCodeId = AdRequests.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Guards against a missing config block before reading its bottom code.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                    && !StringUtils2.isEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                bottomCode = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            if (StringUtils2.isEmpty(loadCodeId) || StringUtils2.isEmpty(bottomCode)) {
                if (callback != null) callback.onError2(11100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            networkRequestInfo = new PangleNetworkRequestInfo(loadCodeId, bottomCode);
        }
        // In the forced case networkRequestInfo stays null and only the slot is sent.
        splashAd.loadAd(slot, networkRequestInfo, bridge);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull ads.api.AdBanner.Listener listener) {
        // Always a fresh request, so the loader is stopped first inside showBanner.
        this.showBanner(container, listener, false);
    }

    @Override
    public void setDisplayCallback(@NonNull AdLoader.LoadCallback listener) {
        // Routes an AdLoader callback through the same loader with this adapter as provider.
        loader.loadAdWithListener(this, listener);
    }

    @Override
    public void notifySuccess(GMSplashAd ad, ads.api.AdBanner.Listener listener) {
        // Bid info is recorded before the show listener is attached, so it is in place before any
        // show event.
        NativeAdBidder.getInstance(ad).updateEcpmInfo(ad.getBestEcpm(), ad.getCacheList());

        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                // With no eCPM info, sdkName, ritId, bidId and price all stay null. They still go
                // to the limiter and to onLoaded.
                GMAdEcpmInfo info = ad.getShowEcpm();
                String price = null;
                String sdkName = null;
                String ritId = null;
                String bidId = null;
                if (info != null) {
                    sdkName = StringUtils2.firstNonEmpty(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    ritId = info.getAdNetworkRitId();
                    // The platform and code id go into the report only when a platform name was
                    // found; the ecpm is written whenever info exists, even if null.
                    if (!StringUtils2.isEmpty(sdkName))
                        report.platform(sdkName).codeId(ritId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bidId = info.getRequestId();
                    price = info.getPreEcpm();
                    report.ecpm(price);
                }
                String traceId = resolveTraceId(sdkName, bidId);
                // Each impression is counted under the trace id from resolveTraceId.
                AdLimiter.getInstance().recordImpression(traceId,
                        3, price, sdkName);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", traceId);
                BaiduSlotConfig.saveCounters(report.getType(), sdkName, price);
                NativeAdBidder.getInstance(ad).reportBidLoss(price);
                // onLoaded is driven by the show event, not the load, and carries the shown code
                // id and price.
                if (listener != null && !adShown) { listener.onLoaded(ritId, price); adShown = true; }
            }
            @Override public void onAdShowFail(AdError error) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                notifyError(11100, msg, listener);
            }
            @Override public void onAdClicked() {
                GMAdEcpmInfo info = ad.getShowEcpm();
                String sdkName = null;
                String bidId = null;
                if (info != null) {
                    sdkName = StringUtils2.firstNonEmpty(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    bidId = info.getRequestId();
                }
                String traceId = resolveTraceId(sdkName, bidId);
                // Clicks go to the limiter under the same kind of trace id as impressions.
                AdLimiter.getInstance().recordClick(traceId,
                        3, sdkName);

                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // reportAdDisplay is called here on click with count 1, not from onAdShow.
                AdSdkManager.getInstance().reportAdDisplay(sdkName, 1);
                if (listener != null) listener.onAdClicked();
            }
            @Override public void onAdDismiss() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // A dismiss reaches the listener as onTimeout, while a skip below reaches it as
                // onClosed.
                if (listener != null) listener.onTimeout();
            }
            @Override public void onAdSkip() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onClosed();
            }
        });
        // Deferring through post lets the visibility check see the container's state when the show
        // actually runs.
        container.post(() -> showAdInContainer(listener, ad));
    }

    @Override
    public void notifyError(int code, String msg, ads.api.AdBanner.Listener listener) {
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        // The listener always receives 11100 and this slot id, whatever code the caller passed;
        // msg is reported as well.
        if (listener != null) listener.onFailure(11100, msg, this.getSlotId());
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull ads.api.AdBanner.Listener listener,
                           boolean isFromCache) {
        // The request is reported before the visibility check, so a hidden container still
        // produces this report and then an error.
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        if (container.getVisibility() != View.VISIBLE) {
            notifyError(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }
        // A fresh request stops the loader's current work; a cached one leaves it running and just
        // asks for the ad.
        if (!isFromCache) {
            loader.stop();
        }
        loader.loadAd(this, listener);
    }
}
