package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import tracking.AdEventTracker;

/**
 * 原生广告包装：展示和点击按广告位、请求类型统计后交给原监听。
 */
public class NativeAdWrapper implements TTNativeAd {

    private final TTNativeAd ad;
    private final String slotId;
    private final int requestType;

    public NativeAdWrapper(TTNativeAd ad, String slotId, int requestType) {
        this.ad = ad;
        this.slotId = slotId;
        this.requestType = requestType;
    }

    @Override
    public int getInteractionType() {
        return ad.getInteractionType();
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            AdInteractionListener listener) {
        ad.registerViewForInteraction(container, clickViews, creativeViews, new AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd nativeAd) {
                AdEventTracker.trackClick(slotId, requestType);
                if (listener != null) {
                    listener.onAdClicked(view, nativeAd);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd nativeAd) {
                AdEventTracker.trackClick(slotId, requestType);
                if (listener != null) {
                    listener.onAdCreativeClick(view, nativeAd);
                }
            }

            @Override
            public void onAdShow(TTNativeAd nativeAd) {
                AdEventTracker.trackShow(slotId, requestType);
                if (listener != null) {
                    listener.onAdShow(nativeAd);
                }
            }
        });
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
        ad.setActivityForDownloadApp(activity);
    }
}
