/*
 * Records each splash-ad load and passes the ad on wrapped in a SplashAdWrapper that carries the
 * slot id and request type. Timeouts and errors are forwarded unchanged.
 */
package app.ads.wrapper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.SplashAdWrapper;

import tracking.AdEventTracker;

public class SplashAdListenerWrapper extends BaseAdListener<TTAdNative.SplashAdListener> implements TTAdNative.SplashAdListener {
    public SplashAdListenerWrapper(TTAdNative.SplashAdListener listener, String slotId, int requestType) {
        super(listener, slotId, requestType);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // Tracking comes first and does not depend on the ad being non-null or a listener being
        // set.
        AdEventTracker.trackLoad(slotId, requestType);
        if (listener != null) {
            listener.onSplashAdLoad(ttSplashAd == null ? null : new SplashAdWrapper(ttSplashAd, slotId, requestType));
        }
    }

    @Override
    public void onTimeout() {
        if (listener != null) {
            listener.onTimeout();
        }
    }
}
