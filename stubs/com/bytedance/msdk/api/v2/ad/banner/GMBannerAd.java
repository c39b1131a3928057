// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/** A blank banner: its view is empty and reports onAdShow once it is on screen. */
public class GMBannerAd extends GMBaseAd {
    private final View bannerView;
    private GMBannerAdListener listener;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
        bannerView = new FrameLayout(activity);
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        load(() -> {
            whenShown(bannerView, () -> {
                GMBannerAdListener l = listener;
                if (l != null && !isDestroyed()) {
                    l.onAdShow();
                }
            });
            callback.onAdLoaded();
        }, callback::onAdFailedToLoad);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    /** The blank view once loaded, null before. */
    public View getBannerView() {
        return getBestEcpm() == null ? null : bannerView;
    }
}
