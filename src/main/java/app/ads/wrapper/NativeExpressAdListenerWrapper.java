/*
 * Records each native express ad load, then wraps every returned ad in a NativeExpressAdWrapper
 * that carries the slot id and request type. The wrapped list goes to the caller's listener.
 */
package app.ads.wrapper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import ads.NativeExpressAdWrapper;

import tracking.AdEventTracker;

public class NativeExpressAdListenerWrapper extends BaseAdListener<TTAdNative.NativeExpressAdListener> implements TTAdNative.NativeExpressAdListener {

    public NativeExpressAdListenerWrapper(TTAdNative.NativeExpressAdListener listener, String slotId, int requestType) {
        super(listener, slotId, requestType);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        AdEventTracker.trackLoad(slotId, requestType);
        // Allocated on every call, so the listener never receives null even when the SDK sends
        // null or an empty list.
        List<TTNativeExpressAd> result = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TTNativeExpressAd ad : list) {
                // Null items are preserved rather than skipped, so index i of the result always
                // matches index i of the input, e.g. [a, null, b] gives [wrapper(a), null,
                // wrapper(b)].
                result.add(ad == null ? null : new NativeExpressAdWrapper(ad, slotId, requestType));
            }
        }
        if (listener != null) {
            listener.onNativeExpressAdLoad(result);
        }
    }
}
