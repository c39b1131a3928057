/*
 * Records each draw-feed load, then wraps every returned ad in a DrawFeedAdWrapper that carries
 * the slot id and request type. The whole list goes to the caller's listener in one call.
 */
package app.ads.wrapper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.ArrayList;
import java.util.List;

import ads.DrawFeedAdWrapper;

import tracking.AdEventTracker;

public class DrawFeedAdListenerWrapper extends BaseAdListener<TTAdNative.DrawFeedAdListener> implements TTAdNative.DrawFeedAdListener {

    public DrawFeedAdListenerWrapper(TTAdNative.DrawFeedAdListener listener, String slotId, int requestType) {
        super(listener, slotId, requestType);
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
        AdEventTracker.trackLoad(slotId, requestType);
        // A new list is always passed on, so a null or empty SDK result reaches the listener as an
        // empty list, never as null.
        List<TTDrawFeedAd> result = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TTDrawFeedAd ad : list) {
                // Null entries stay null in place, so size and order match the input: [a, null]
                // becomes [wrapper(a), null].
                result.add(ad == null ? null : new DrawFeedAdWrapper(ad, slotId, requestType));
            }
        }
        if (listener != null) {
            listener.onDrawFeedAdLoad(result);
        }
    }
}
