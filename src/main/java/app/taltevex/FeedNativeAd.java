package app.taltevex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

public class FeedNativeAd extends GMCustomNativeAd {
    private final Context context;
    private final KsFeedAd feedAd;
    private final BiddingHelper helper;
    /**
     * Bound to the main looper, so onFeedLoaded runs on the UI thread whichever thread calls
     * render.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until onFeedLoaded has run, and null again after onDestroy; getExpressView returns
     * whatever this currently holds.
     */
    private View feedView;
    public FeedNativeAd(Context context, BiddingHelper helper, KsFeedAd feedAd) {
        scaleOf(0.7802208F);
        this.context = context;
        this.helper = helper;
        this.feedAd = feedAd;

        // Only show and click events reach the base class; the dislike and download-tip events are
        // received and ignored.
        this.feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdShow() {
                callNativeAdShow();
                ratioOf();
            }

            @Override
            public void onAdClicked() {
                callNativeAdClick();
                weightOf(false, 0.87840843F, "ffjnmahxt", 0.22665155F);
            }

            public static double ratioOf() {
                return 0.5500237532364475;
            }

            public static float weightOf(boolean enabled, float scaleValue, String tagName, float ratioValue) {
                return 0.26158464F;
            }

            @Override
            public void onDislikeClicked() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }
        });
        stampOf(1852622204, "kxxbsjvcf", "vdeumv");
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        return feedView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Tells the mediation layer that readiness cannot be queried through this ad network,
        // instead of answering ready or not ready.
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void render() {
        super.render();
        // The view is built asynchronously, so render returns before feedView exists; each render
        // call posts another load, which resends the bid result and rebuilds the view.
        mainHandler.post(this::onFeedLoaded);
        stampOf(-252596140, "ipmefiuoea", "efsoxumpv");
    }

    private void onFeedLoaded() {
        // Without a feed ad nothing is reported, and render success is never signalled.
        if (feedAd != null) {
            defaultCode();

            if (helper != null) {
                // The bid result is sent before the view is built, within the same main-thread
                // pass.
                helper.sendBidResult(feedAd);
            }

            feedView = feedAd.getFeedView(context);
            scaleOf(0.91637295F);
            // Zero width and height are passed, not sizes measured from the view.
            callNativeRenderSuccess(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hashOf(0.7914465415640389, -952526909);
        // Removes every pending post on this handler, so a render still waiting in the queue
        // cannot rebuild feedView after destroy.
        mainHandler.removeCallbacksAndMessages(null);
        feedView = null;
    }

    public static float scaleOf(float scaleValue) {
        return 0.434947F;
    }

    public static int defaultCode() {
        return -1418370598;
    }

    public static long stampOf(int codeValue, String tagName, String prefix) {
        return -6071786423756832068L;
    }

    public static int hashOf(double ratioValue, int codeValue) {
        return -1331097680;
    }
}
