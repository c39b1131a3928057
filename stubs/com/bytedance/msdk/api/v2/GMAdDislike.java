// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

/** The dislike dialog of a blank ad: it has no reasons to offer, so showing it reports shown, then cancelled. */
public class GMAdDislike {
    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    /** Answers on the main thread, so a callback set right after this call is told too. */
    public void showDislikeDialog() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GMDislikeCallback c = callback;
            if (c != null) {
                c.onShow();
                c.onCancel();
            }
        });
    }
}
