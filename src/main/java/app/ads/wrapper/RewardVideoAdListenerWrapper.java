/*
 * Relays rewarded-video callbacks to the caller's listener. The tracker records only the load
 * event. Both loaded and cached ads are wrapped in RewardVideoAdWrapper instances that carry the
 * slot id and request type.
 */
package app.ads.wrapper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.RewardVideoAdWrapper;

import tracking.AdEventTracker;

public class RewardVideoAdListenerWrapper extends BaseAdListener<TTAdNative.RewardVideoAdListener> implements TTAdNative.RewardVideoAdListener {

    public RewardVideoAdListenerWrapper(TTAdNative.RewardVideoAdListener listener, String slotId, int requestType) {
        super(listener, slotId, requestType);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // Only this callback touches the tracker; the cached notifications that may follow do not
        // add to the count.
        AdEventTracker.trackLoad(slotId, requestType);
        if (listener != null) {
            listener.onRewardVideoAdLoad(ttRewardVideoAd == null ? null : new RewardVideoAdWrapper(ttRewardVideoAd, slotId, requestType));
        }
    }

    @Override
    public void onRewardVideoCached() {
        if (listener != null) {
            listener.onRewardVideoCached();
        }
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        if (listener != null) {
            // Each call builds a new wrapper, distinct from any given out at load; a null ad is
            // forwarded as null.
            listener.onRewardVideoCached(ttRewardVideoAd == null ? null : new RewardVideoAdWrapper(ttRewardVideoAd, slotId, requestType));
        }
    }
}
