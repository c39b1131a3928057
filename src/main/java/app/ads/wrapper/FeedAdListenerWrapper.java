/*
 * Records each feed-ad load, wraps every returned ad in a FeedAdWrapper tied to this slot id and
 * request type, and passes the resulting list to the caller's listener.
 */
package app.ads.wrapper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

import ads.FeedAdWrapper;

import tracking.AdEventTracker;

public class FeedAdListenerWrapper extends BaseAdListener<TTAdNative.FeedAdListener> implements TTAdNative.FeedAdListener {

    public FeedAdListenerWrapper(TTAdNative.FeedAdListener listener, String slotId, int requestType) {
        super(listener, slotId, requestType);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        AdEventTracker.trackLoad(slotId, requestType);
        // Built fresh on every call, so a null or empty input still yields an empty, non-null list
        // for the listener.
        List<TTFeedAd> result = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TTFeedAd ad : list) {
                // Nulls are kept as nulls rather than dropped, so the indexes in the result line
                // up with the SDK's list.
                result.add(ad == null ? null : new FeedAdWrapper(ad, slotId, requestType));
            }
        }
        if (listener != null) {
            listener.onFeedAdLoad(result);
        }
    }
}
