/*
 * Shows a banner ad through the com.bytedance.msdk mediation SDK and presents it through the
 * SplashAd2 interface. The flow starts in showSplash, which stores the container and calls
 * loadWhenConfigReady. That method calls loadBanner at once, or later from the SDK config callback
 * once the mediation config has loaded. loadBanner builds the slot, attaches the display listener
 * and starts the load, and the load callback puts the banner view into the stored container. The
 * container and bannerAd fields are shared between these methods and the SDK callbacks, so
 * showSplash must set the container before any load finishes.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.AdReportBuilder;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.api.SplashAd2;
import codec.StringDecoder;
import app.ads.AdSdkManager;
import ad.core.BaiduSlotConfig;
import app.ad.select.StringUtils2;

public class BannerAdAdapter extends AdController implements SplashAd2 {
    /**
     * Holds the view group passed to showSplash. The load callback adds the banner view here, and
     * a null value turns a successful load into error 2200.
     */
    private ViewGroup container;
    /**
     * Replaced by each loadBanner call. The callbacks read this field rather than a local, so they
     * query whichever ad was created most recently.
     */
    private GMBannerAd bannerAd;

    public BannerAdAdapter(AdRequest builder, AdRequestInfo splashSlot, Activity activity) {
        super(builder, splashSlot, activity, false);
        unusedFloatA(0.17849930178380735, 542419805, true, 474624650579185328L);
        // Builds the report with type 2 and this adapter's source. The show callback later adds
        // the platform, code id and eCPM to it.
        report = AdReportBuilder.create(builder, 2, getSource());
    }

    /**
     * A static accessor that lets code outside the instance read the private container field.
     */
    public static ViewGroup getContainer(BannerAdAdapter adapter) {
        return adapter.container;
    }

    public static GMBannerAd getBannerAd(BannerAdAdapter adapter) {
        return adapter.bannerAd;
    }

    /**
     * Creates a new GMBannerAd from the activity and the source's ad id. The listener must be
     * non-null, because every callback except onAdClosed calls it without a null check.
     */
    private void loadBanner(SplashAd2.Listener listener) {
        bannerAd = new GMBannerAd(getActivity(), getSource().getAdId());

        unusedIntA(true, 1046209952, 69322753, false);

        // The Baidu option is derived from the report type. The slot asks for a 600 by 90 image, a
        // refresh time of 30, a close button and bid notification.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildBaiduSlot(report.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();
        unusedFloatA(0.8204803221209966, -1620897879, false, 1394244171492314063L);
        unusedFloatA(0.2707610039641034, -841367490, false, 7041114670167504693L);

        // The display listener is attached before loadAd is called, so the callbacks are in place
        // before the ad can appear.
        bannerAd.setAdBannerListener(new GMBannerAdListener() { //Banner广告展示回调
            @Override
            public void onAdShow() {
                String pId = null, realEcpm = null, requestId = null;
                // getShowEcpm may return null. In that case the platform, eCPM and request id stay
                // null and are passed to reportAction and saveCounters as null.
                GMAdEcpmInfo ecpm = bannerAd.getShowEcpm();
                noteEnter();
                if (ecpm != null) {
                    pId = StringUtils2.resolvePlatform(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    // The platform and code id are added to the report only when the resolved
                    // platform name is not blank. The eCPM is recorded whenever ecpm info exists.
                    if (!StringUtils2.isBlank(pId))
                        report.platform(pId).codeId(ecpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    noteShow();
                    requestId = ecpm.getRequestId();
                    realEcpm = ecpm.getPreEcpm();
                    report.ecpm(realEcpm);
                }

                stamp();
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // Records the counters for this report type on every show, including shows where
                // the platform and eCPM are null.
                BaiduSlotConfig.saveCounters(report.getType(), pId, realEcpm);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // Reports the SDK's failure message and then sends the listener error code 11200,
                // the same code that showSplash uses when the ad manager is missing.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.message);
                stamp();
                listener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onAdClicked() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                stamp();
                // Resolves the platform again from the current show eCPM. reportAdDisplay is
                // called with 2 only when that info is present.
                GMAdEcpmInfo ecpm = bannerAd.getShowEcpm();
                if (ecpm != null) {
                    String pId = StringUtils2.resolvePlatform(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdDisplay(pId, 2);
                }
                emptyTag();
                listener.onAdClicked();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // Closing clears the container and then destroys the ad through dismiss. Only this
                // callback checks the listener for null before using it.
                if (container != null) {
                    container.removeAllViews();
                }
                emptyTag();
                dismiss();
                if (listener != null) {
                    listener.onAdClose();
                }
                stamp();
            }

            public static void noteShow() {
            }

            public static String emptyTag() {
                return "";
            }

            public static long stamp() {
                return -5943254366890813531L;
            }

            public static void noteEnter() {
            }

            public static void traceEvent(String s, long l) {
            }
        });

        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // A load counts as success only when both the container and the banner view are
                // non-null. In that case the method returns without notifying the listener, and
                // onAdShow signals the display later. If the container exists but the view is
                // null, the container has already been cleared before error 2200 is sent.
                if (container != null) {
                    noteLoaded();
                    container.removeAllViews();
                    View view = bannerAd.getBannerView();
                    if (view != null) {
                        container.addView(view);
                        return;
                    }
                }
                noteLoaded();
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // A load failure also sends code 2200. The SDK's AdError is not forwarded to the
                // report or the listener.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                tagFor(5910504042927336016L);
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static String tagFor(long l) {
                return "";
            }

            public static void noteLoaded() {
            }

            public static long stampFor(String s, int i, int i1, long l) {
                return -1365004492496758063L;
            }

            public static boolean isReady() {
                return true;
            }
        });
        unusedBoolean();
    }

    @Override
    public void showSplash(ViewGroup container, SplashAd2.Listener listener) {
        // If the ad manager is missing, the method reports error 11200 and returns early. The
        // container is never stored and no load starts.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            unusedBoolean();
            listener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        unusedIntB(-1540705165, true, -2441570243263203050L, -5431815641030881893L);
        // The container must be assigned before loading, because onAdLoaded reads it
        // asynchronously.
        this.container = container;
        loadWhenConfigReady(listener);
    }

    // Loads right away when the mediation config is ready, otherwise once it has loaded
    private void loadWhenConfigReady(SplashAd2.Listener listener) {
        // When the config has already loaded, the banner loads immediately. Otherwise a config
        // callback is registered, and that callback calls loadBanner once the config arrives.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBanner(listener);
        } else {
            unusedBoolean();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBanner(listener);
                    scaleValue(0.32152486f, 298527451148023303L);
                }

                public static int pickCode(int n, double n2) {
                    return -1713698187;
                }

                public static double sampleWeight(long n) {
                    return 0.5715434031714128;
                }

                public static float scaleValue(float n, long n2) {
                    return 0.6869804f;
                }

                public static float ratioFor(String s, boolean b) {
                    return 0.21139055f;
                }
            });
        }

        unusedIntB(1522391222, true, 6201101195976698804L, 4640282800848546129L);
    }

    /**
     * Calls loadBanner directly and skips both the config check and the container assignment. If
     * showSplash never ran, the container is null and a finished load reports error 2200.
     */
    public static void startLoad(BannerAdAdapter adapter, SplashAd2.Listener listener) {
        adapter.loadBanner(listener);
    }

    @Override
    public void dismiss() {
        // The null check covers calls made before any load. bannerAd is not cleared after destroy,
        // so it still refers to the destroyed ad.
        if (bannerAd != null) {
            unusedFloatB(0.32218814f, "");
            bannerAd.destroy();
        }
    }

    public static int unusedIntA(boolean b, int n, int n2, boolean b2) {
        return 1294080028;
    }

    public static int unusedIntB(int n, boolean b, long n2, long n3) {
        return 2084353052;
    }

    public static float unusedFloatA(double n, int n2, boolean b, long n3) {
        return 0.04295826f;
    }

    public static float unusedFloatB(float n, String s) {
        return 0.324583f;
    }

    public static boolean unusedBoolean() {
        return false;
    }

}
