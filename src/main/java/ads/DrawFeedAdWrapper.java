package ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.List;

import tracking.AdEventTracker;

/**
 * Draw 信息流广告包装：展示和点击按广告位、请求类型统计后交给原监听。
 */
public class DrawFeedAdWrapper implements TTDrawFeedAd {

    private final TTDrawFeedAd ad;
    private final String slotId;
    private final int requestType;

    public DrawFeedAdWrapper(TTDrawFeedAd ad, String slotId, int requestType) {
        this.ad = ad;
        this.slotId = slotId;
        this.requestType = requestType;
    }

    @Override
    public int getImageMode() {
        return ad.getImageMode();
    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    @Override
    public String getDescription() {
        return ad.getDescription();
    }

    @Override
    public Bitmap getAdLogo() {
        return ad.getAdLogo();
    }

    @Override
    public List<TTImage> getImageList() {
        return ad.getImageList();
    }

    @Override
    public View getAdView() {
        return ad.getAdView();
    }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
        ad.setVideoAdListener(listener);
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
