package ads;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

/**
 * Draw 信息流广告包装：展示和点击按广告位、请求类型统计后交给原监听。
 */
public class DrawFeedAdWrapper extends FeedAdWrapper implements TTDrawFeedAd {

    public DrawFeedAdWrapper(TTDrawFeedAd ad, String slotId, int requestType) {
        super(ad, slotId, requestType);
    }
}
