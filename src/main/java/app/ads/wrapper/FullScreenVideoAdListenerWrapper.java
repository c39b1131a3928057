/*
 * Relays full-screen video callbacks to the caller's listener. Only the load event is recorded by
 * the tracker. Loaded and cached ads are both handed over inside FullScreenVideoAdWrapper
 * instances that carry the slot id and request type.
 */
package app.ads.wrapper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.FullScreenVideoAdWrapper;

import tracking.AdEventTracker;

public class FullScreenVideoAdListenerWrapper extends BaseAdListener<TTAdNative.FullScreenVideoAdListener> implements TTAdNative.FullScreenVideoAdListener {

    public FullScreenVideoAdListenerWrapper(TTAdNative.FullScreenVideoAdListener listener, String slotId, int requestType) {
        super(listener, slotId, requestType);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // The two cached callbacks below never call the tracker, so each request counts once, at
        // load.
        AdEventTracker.trackLoad(slotId, requestType);
        if (listener != null) {
            listener.onFullScreenVideoAdLoad(ttFullScreenVideoAd == null ? null : new FullScreenVideoAdWrapper(ttFullScreenVideoAd, slotId, requestType));
        }
    }

    @Override
    public void onFullScreenVideoCached() {
        if (listener != null) {
            listener.onFullScreenVideoCached();
        }
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (listener != null) {
            // Creates a new wrapper, separate from the one handed out at load; a null ad stays
            // null.
            listener.onFullScreenVideoCached(ttFullScreenVideoAd == null ? null : new FullScreenVideoAdWrapper(ttFullScreenVideoAd, slotId, requestType));
        }
    }
}
