package ads;

import com.bytedance.sdk.openadsdk.TTInteractionAd;

/**
 * 插屏广告包装：带上广告位和请求类型。
 */
public class InteractionAdWrapper implements TTInteractionAd {

    private final TTInteractionAd ad;
    private final String slotId;
    private final int requestType;

    public InteractionAdWrapper(TTInteractionAd ad, String slotId, int requestType) {
        this.ad = ad;
        this.slotId = slotId;
        this.requestType = requestType;
    }
}
