/*
 * Loads and shows one interaction-style express ad from the open ad SDK for a BannerAd caller.
 * showAd lazily creates the TTAdNative and builds a report, and only goes on to load when the
 * source render type is 1. loadExpressAd requests a slot sized by buildAdSlot, keeps the first
 * returned ad in expressAd, binds its listeners and then renders it. A successful render shows the
 * ad over the activity. The bound listener reports clicks, shows, render failures and dismissal
 * through reportSimple and passes them on to the caller. The held ad is destroyed on dismissal and
 * in onDestroy.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.api.BannerAd;
import app.util2.DisplayUtils;
import app.ads.AdSdkManager;
import codec.StringDecoder;

public class ExpressAdPresenter extends AdController implements BannerAd {
    /**
     * Created on the first showAd and reused by later calls on the same presenter.
     */
    private TTAdNative adNative;
    /**
     * Holds the most recently loaded ad; each successful load replaces it.
     */
    private TTNativeExpressAd expressAd;

    public ExpressAdPresenter(AdRequest adInfo, AdRequestInfo source, Activity activity) {
        super(adInfo, source, activity, false);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull BannerAd.AdCallback listener) {
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(this.getActivity());
        }
        // The report is rebuilt on every call, before the render-type check, so it is set even
        // when the call ends in an error.
        report = AdReportBuilder.create(adInfo, 3, this.getSource());
        // Only render type 1 is loaded; any other value fails at once with code 2301 and the SDK
        // is never asked for an ad.
        if (this.getSource().getRenderType() == 1) {
            loadExpressAd(listener);
        } else {
            listener.onError(2301, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadExpressAd(BannerAd.AdCallback listener) {
        // The SDK answers asynchronously through this listener, so showAd returns before any ad or
        // error arrives.
        adNative.loadInteractionExpressAd(buildAdSlot(adInfo, this.getSource().getAdId()),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                        // Load errors are reported first and then reach the caller as code 2300
                        // with the SDK's own message.
                        listener.onError(2300, message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty result is treated as a load failure with the same code
                        // 2300, so the get(0) below is never reached on an empty list.
                        if (ads == null || ads.size() == 0) {
                            listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        // Only the first ad is used, which matches the ad count of 1 requested in
                        // buildAdSlot.
                        expressAd = ads.get(0);
                        // Listeners are bound before render() so that the render success or
                        // failure callbacks always find a listener attached.
                        bindExpressAd(expressAd, listener);
                        expressAd.render();
                    }
                });
    }

    private void bindExpressAd(TTNativeExpressAd expressAd, BannerAd.AdCallback listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                // The SDK message goes only to the report; the caller gets code 2300 with a fixed
                // decoded message.
                listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Reads the field rather than the bound parameter, so it shows whichever ad the
                // presenter holds when rendering finishes.
                ExpressAdPresenter.this.expressAd.showInteractionExpressAd(getActivity());
            }

            @Override
            public void onAdDismiss() {
                if (ExpressAdPresenter.this.expressAd != null) {
                    ExpressAdPresenter.this.expressAd.destroy();
                }
                listener.onDismiss();
            }
        });
        // The download listener is attached only when the ad's interaction type is 4. Idle, active
        // and paused progress are ignored. Failure, finish and install are reported, with the file
        // and app names formatted into the message.
        if (expressAd.getInteractionType() == 4) {
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
    }

    /**
     * This posId interaction type comes from the request, not from the loaded ad checked in
     * bindExpressAd. Example: a 1080 px screen at density 3 gives a 60 px margin, so 1080 - 120 =
     * 960 px, which is 320 dp. Type 1 asks for 320x320, type 2 for 320x480 (320/2*3), and type 3
     * for 320x212, because 320/3 truncates to 106 before it is doubled. Any other type leaves the
     * express size unset.
     */
    private AdSlot buildAdSlot(AdRequest posId, String sourceId) {
        final AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(sourceId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        int interactionType = posId.getInteractionType();
        int width = DisplayUtils.getScreenWidth(this.getActivity());
        int deltaWidth = DisplayUtils.dpToPx(this.getActivity(), 20f);
        // screen width minus a 20dp margin on each side, in dp
        int dp = DisplayUtils.pxToDp(this.getActivity(), width - deltaWidth * 2);
        if (interactionType == 1) {
            adSlotBuilder.setExpressViewAcceptedSize(dp, dp);
        } else if (interactionType == 2) {
            adSlotBuilder.setExpressViewAcceptedSize(dp, dp / 2 * 3);
        } else if (interactionType == 3) {
            adSlotBuilder.setExpressViewAcceptedSize(dp, dp / 3 * 2);
        }
        return adSlotBuilder.build();
    }

    @Override
    public void onDestroy() {
        // Guards against onDestroy being called before any ad was loaded.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
