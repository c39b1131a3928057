/*
 * Wraps an AnyThink NativeAd as a GMCustomNativeAd. The constructor creates the ATNativeAdView and
 * forwards AnyThink impression, click and video start and end events to the matching
 * GMCustomNativeAd callbacks. render sizes and prepares that view, and onDestroy releases it.
 */
package ads.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

/**
 * 将 AnyThink 的 NativeAd 适配为 GMCustomNativeAd 自定义原生广告。
 */
public class AtNativeAd extends GMCustomNativeAd {
    /**
     * The ready flag is fixed at construction, so isReadyStatus reports the same status for the
     * object's whole life.
     */
    public AtNativeAd(final NativeAd atNativeAd, Context context, boolean adReady) {
        nativeAd = atNativeAd;
        ready = adReady;
        adView = new ATNativeAdView(context);
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override public void onAdImpressed(ATNativeAdView v, ATAdInfo a) { callNativeAdShow(); }
            @Override public void onAdClicked(ATNativeAdView v, ATAdInfo a) { callNativeAdClick(); }
            @Override public void onAdVideoStart(ATNativeAdView v) { callNativeVideoStart(); }
            @Override public void onAdVideoEnd(ATNativeAdView v) { callNativeVideoCompleted(); }
            // Progress and deeplink events are received but not forwarded.
            @Override public void onAdVideoProgress(ATNativeAdView v, int p) {}
            @Override public void onDeeplinkCallback(ATNativeAdView v, ATAdInfo a, boolean t) {}
        });
    }

    private final NativeAd nativeAd;
    private ATNativeAdView adView;
    private final boolean ready;

    @Override public boolean hasDislike() { return true; }

    /**
     * Returns the view that render fills, or null once onDestroy has run.
     */
    @Override public View getExpressView() { return adView; }

    @Override public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return ready ? GMAdConstant.AdIsReadyStatus.AD_IS_READY : GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Nulling the field after destroying the view makes a repeated onDestroy do nothing.
        if (adView != null) {
            adView.destory();
            adView = null;
        }
    }

    @Override public void render() {
        int winWidth = DisplayUtils.getScreenWidth(adView.getContext());
        // Width is the screen width less 76 dp, and height is 80% of that width. For example, a
        // 1080 px screen at density 3 gives 1080 − 228 = 852 px wide and 681 px high.
        int mainWidth = winWidth - DisplayUtils.dpToPx(adView.getContext(), 76);
        int adHeight = (int) (mainWidth * 0.8);
        try {
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(mainWidth, adHeight));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            // Render success with zero width and height is reported on both paths, so an exception
            // while rendering is not passed on as a failure.
            callNativeRenderSuccess(0, 0);
            return;
        }
        callNativeRenderSuccess(0, 0);
    }
}
