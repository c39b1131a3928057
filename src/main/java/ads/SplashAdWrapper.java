package ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import tracking.AdEventTracker;

/**
 * 开屏广告包装：展示和点击按广告位、请求类型统计后交给原监听。
 */
public class SplashAdWrapper implements TTSplashAd {

    private final TTSplashAd ad;
    private final String slotId;
    private final int requestType;

    public SplashAdWrapper(TTSplashAd ad, String slotId, int requestType) {
        this.ad = ad;
        this.slotId = slotId;
        this.requestType = requestType;
    }

    @Override
    public View getSplashView() {
        return ad.getSplashView();
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        ad.setSplashInteractionListener(new AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AdEventTracker.trackClick(slotId, requestType);
                if (listener != null) {
                    listener.onAdClicked(view, type);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                AdEventTracker.trackShow(slotId, requestType);
                if (listener != null) {
                    listener.onAdShow(view, type);
                }
            }

            @Override
            public void onAdSkip() {
                if (listener != null) {
                    listener.onAdSkip();
                }
            }

            @Override
            public void onAdTimeOver() {
                if (listener != null) {
                    listener.onAdTimeOver();
                }
            }
        });
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        ad.setDownloadListener(listener);
    }
}
