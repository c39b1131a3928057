// Stand-in for the AnyThink (TopOn) rewarded video ad, which cannot be had. It fetches and pays nothing:
// load() with a placement id gets a blank ad, an empty one an error; show() reports play start, reward,
// play end and close in that order. All callbacks run on the main thread.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void load() {
        mainHandler.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) {
                    listener.onRewardedVideoAdFailed(new AdError("3001", "placement id is empty"));
                }
                return;
            }
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        mainHandler.post(() -> {
            ATRewardVideoExListener l = listener;
            if (l == null) {
                return;
            }
            ATAdInfo adInfo = new ATAdInfo(placementId);
            l.onRewardedVideoAdPlayStart(adInfo);
            l.onReward(adInfo);
            l.onRewardedVideoAdPlayEnd(adInfo);
            l.onRewardedVideoAdClosed(adInfo);
        });
    }
}
