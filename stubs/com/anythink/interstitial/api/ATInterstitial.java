// Stand-in for the AnyThink (TopOn) interstitial ad, which cannot be had. It fetches and pays nothing:
// load() with a placement id gets a blank ad, an empty one an error; show() reports show, video start,
// video end and close in that order. All callbacks run on the main thread.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        mainHandler.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(new AdError("3001", "placement id is empty"));
                }
                return;
            }
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        mainHandler.post(() -> {
            ATInterstitialExListener l = listener;
            if (l == null) {
                return;
            }
            ATAdInfo adInfo = new ATAdInfo(placementId);
            l.onInterstitialAdShow(adInfo);
            l.onInterstitialAdVideoStart(adInfo);
            l.onInterstitialAdVideoEnd(adInfo);
            l.onInterstitialAdClose(adInfo);
        });
    }
}
