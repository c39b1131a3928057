// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which cannot be had (not served by any
// registry). Plain and small: it pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A blank reward video: show reports shown, completed, reward verified (amount 0) and closed, in order. */
class BlankRewardVideoAd implements TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** A blank ad downloads nothing, so the listener is never called. */
    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        TTAdNative.MAIN.post(() -> {
            RewardAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            l.onAdShow();
            l.onVideoComplete();
            l.onRewardVerify(true, 0, "", 0, "");
            l.onAdClose();
        });
    }
}
