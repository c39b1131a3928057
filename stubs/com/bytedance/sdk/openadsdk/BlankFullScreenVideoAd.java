// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which cannot be had (not served by any
// registry). Plain and small: it pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A blank full-screen video: show reports shown, completed and closed, in order. */
class BlankFullScreenVideoAd implements TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        TTAdNative.MAIN.post(() -> {
            FullScreenVideoAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            l.onAdShow();
            l.onVideoComplete();
            l.onAdClose();
        });
    }
}
