package ad.adapter;

import android.app.Activity;

import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

/**
 * 第三渠道的信息流广告（走信息流广告通道）
 */
public class ChannelAdGamma extends FeedAdChannel {

    public ChannelAdGamma(AdRequest request, AdRequestInfo info, Activity activity) {
        super(request, info, activity);
    }
}
