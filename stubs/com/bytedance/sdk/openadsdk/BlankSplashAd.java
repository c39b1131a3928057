// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which cannot be had (not served by any
// registry). Plain and small: it pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A blank splash: its empty view reports onAdShow once on screen, then the countdown is over at once. */
class BlankSplashAd implements TTSplashAd {
    private final View view;

    BlankSplashAd(Context context) {
        view = new FrameLayout(context);
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        TTAdNative.whenShown(view, () -> {
            listener.onAdShow(view, TTAdNative.INTERACTION_NONE);
            listener.onAdTimeOver();
        });
    }

    /** A blank ad downloads nothing, so the listener is never called. */
    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
