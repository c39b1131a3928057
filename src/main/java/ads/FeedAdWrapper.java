package ads;

import android.graphics.Bitmap;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/**
 * 信息流广告包装：展示和点击按广告位、请求类型统计后交给原监听。
 */
public class FeedAdWrapper extends NativeAdWrapper implements TTFeedAd {

    private final TTFeedAd ad;

    public FeedAdWrapper(TTFeedAd ad, String slotId, int requestType) {
        super(ad, slotId, requestType);
        this.ad = ad;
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
}
