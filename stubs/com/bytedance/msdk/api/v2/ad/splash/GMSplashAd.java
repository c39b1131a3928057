// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * A blank splash: shown in a container, its empty view reports onAdShow once on screen, then the countdown
 * ends at once (onAdDismiss).
 */
public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /** The fallback network is not needed: nothing is fetched, so the load cannot time out either. */
    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo networkRequestInfo, GMSplashAdLoadCallback callback) {
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (!markShown()) {
            MAIN.post(() -> {
                if (listener != null) {
                    listener.onAdShowFail(new AdError(ERROR_NOT_READY, MESSAGE_NOT_READY));
                }
            });
            return;
        }
        View view = new FrameLayout(container.getContext());
        container.removeAllViews();
        container.addView(view);
        whenShown(view, () -> {
            GMSplashAdListener l = listener;
            if (l != null && !isDestroyed()) {
                l.onAdShow();
                l.onAdDismiss();
            }
        });
    }
}
