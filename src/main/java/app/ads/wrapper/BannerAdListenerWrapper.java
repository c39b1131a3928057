/*
 * Records each banner load against the slot id and request type. It then gives the caller's
 * listener the loaded ad inside a BannerAdWrapper that carries those same two values; errors go
 * through the base class.
 */
package app.ads.wrapper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import ads.BannerAdWrapper;

import tracking.AdEventTracker;

public class BannerAdListenerWrapper extends BaseAdListener<TTAdNative.BannerAdListener> implements TTAdNative.BannerAdListener {

    public BannerAdListenerWrapper(TTAdNative.BannerAdListener listener, String slotId, int requestType) {
        super(listener, slotId, requestType);
    }

    @Override
    public void onBannerAdLoad(TTBannerAd ttBannerAd) {
        // Tracking runs first and runs even when the ad is null or no listener is set.
        AdEventTracker.trackLoad(slotId, requestType);
        if (listener != null) {
            listener.onBannerAdLoad(ttBannerAd == null ? null : new BannerAdWrapper(ttBannerAd, slotId, requestType));
        }
    }
}
