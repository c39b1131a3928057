// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which cannot be had (not served by any
// registry). Plain and small: it pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A blank template ad: render answers onRenderSuccess with an empty view, which reports onAdShow once it
 * is on screen; as an interstitial, show reports onAdShow and then onAdDismiss (closed at once).
 */
class BlankExpressAd implements TTNativeExpressAd {
    private final View view;
    private final AdSlot slot;
    private final boolean interstitial;
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    BlankExpressAd(Context context, AdSlot slot, boolean interstitial) {
        this.view = new FrameLayout(context);
        this.slot = slot;
        this.interstitial = interstitial;
    }

    @Override
    public void render() {
        TTAdNative.MAIN.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            listener.onRenderSuccess(view, slot.getExpressWidth(), slot.getExpressHeight());
            if (!interstitial) {
                TTAdNative.whenShown(view, () -> {
                    if (!destroyed) {
                        listener.onAdShow(view, getInteractionType());
                    }
                });
            }
        });
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        TTAdNative.MAIN.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            listener.onAdShow(view, getInteractionType());
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public int getInteractionType() {
        return TTAdNative.INTERACTION_NONE;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** A blank ad has no dislike button, so the callback is never called. */
    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** A blank ad downloads nothing, so the listener is never called. */
    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
