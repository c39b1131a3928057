package ads;

import com.bytedance.sdk.openadsdk.TTBannerAd;

/**
 * Banner 广告包装：带上广告位和请求类型。
 */
public class BannerAdWrapper implements TTBannerAd {

    private final TTBannerAd ad;
    private final String slotId;
    private final int requestType;

    public BannerAdWrapper(TTBannerAd ad, String slotId, int requestType) {
        this.ad = ad;
        this.slotId = slotId;
        this.requestType = requestType;
    }
}
