/*
 * Records each native-ad load, wraps every returned ad in a NativeAdWrapper tied to the slot id
 * and request type, and passes the whole list to the caller's listener.
 */
package app.ads.wrapper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ads.NativeAdWrapper;

import tracking.AdEventTracker;

public class NativeAdListenerWrapper extends BaseAdListener<TTAdNative.NativeAdListener> implements TTAdNative.NativeAdListener {

    public NativeAdListenerWrapper(TTAdNative.NativeAdListener listener, String slotId, int requestType) {
        super(listener, slotId, requestType);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        AdEventTracker.trackLoad(slotId, requestType);
        // Always a new list: a null or empty SDK list becomes an empty list, not a null.
        List<TTNativeAd> result = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TTNativeAd ad : list) {
                // A null entry is copied as null, which keeps the result's size and order equal to
                // the input's; for example, three ads with one null give three entries.
                result.add(ad == null ? null : new NativeAdWrapper(ad, slotId, requestType));
            }
        }
        if (listener != null) {
            listener.onNativeAdLoad(result);
        }
    }
}
