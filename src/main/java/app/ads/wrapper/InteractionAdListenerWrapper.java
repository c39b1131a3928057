/*
 * Records each interaction-ad load, then passes the ad to the caller's listener wrapped in an
 * InteractionAdWrapper that carries the slot id and request type. A null ad arrives as null.
 */
package app.ads.wrapper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import ads.InteractionAdWrapper;

import tracking.AdEventTracker;

public class InteractionAdListenerWrapper extends BaseAdListener<TTAdNative.InteractionAdListener> implements TTAdNative.InteractionAdListener {

    public InteractionAdListenerWrapper(TTAdNative.InteractionAdListener listener, String slotId, int requestType) {
        super(listener, slotId, requestType);
    }

    @Override
    public void onInteractionAdLoad(TTInteractionAd ttInteractionAd) {
        // Recorded before the null checks, so a load with no ad or no listener is still counted.
        AdEventTracker.trackLoad(slotId, requestType);
        if (listener != null) {
            listener.onInteractionAdLoad(ttInteractionAd == null ? null : new InteractionAdWrapper(ttInteractionAd, slotId, requestType));
        }
    }
}
