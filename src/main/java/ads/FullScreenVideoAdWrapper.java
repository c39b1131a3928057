package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import tracking.AdEventTracker;

/**
 * 全屏视频广告包装：展示和点击按广告位、请求类型统计后交给原监听。
 */
public class FullScreenVideoAdWrapper implements TTFullScreenVideoAd {

    private final TTFullScreenVideoAd ad;
    private final String slotId;
    private final int requestType;

    public FullScreenVideoAdWrapper(TTFullScreenVideoAd ad, String slotId, int requestType) {
        this.ad = ad;
        this.slotId = slotId;
        this.requestType = requestType;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        ad.setFullScreenVideoAdInteractionListener(new FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                AdEventTracker.trackShow(slotId, requestType);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                AdEventTracker.trackClick(slotId, requestType);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        });
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        ad.showFullScreenVideoAd(activity);
    }
}
