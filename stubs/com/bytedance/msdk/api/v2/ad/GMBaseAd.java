// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * An ad of one ad unit. A load for an ad unit id succeeds with a blank ad (its price info names no network
 * and a price of 0, under a new request id); a load without an id fails. Answers come on the main thread.
 */
public abstract class GMBaseAd extends TTLoadBase {
    /** Error code and message for a load without an ad unit id. */
    protected static final int ERROR_NO_AD_UNIT = -1;
    protected static final String MESSAGE_NO_AD_UNIT = "empty ad unit id";
    /** Error code and message for a show of an ad that is not loaded, already shown or destroyed. */
    protected static final int ERROR_NOT_READY = -2;
    protected static final String MESSAGE_NOT_READY = "ad not ready";
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context context;
    private final String adUnitId;
    private GMAdEcpmInfo ecpmInfo;
    private boolean shown;
    private boolean destroyed;

    protected GMBaseAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Posts the load: onLoaded for an ad unit id, onFailed without one. */
    protected void load(Runnable onLoaded, LoadFailure onFailed) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                onFailed.onFailed(new AdError(ERROR_NO_AD_UNIT, MESSAGE_NO_AD_UNIT));
                return;
            }
            ecpmInfo = new GMAdEcpmInfo(adUnitId, UUID.randomUUID().toString());
            onLoaded.run();
        });
    }

    /** Marks the ad shown (it can be shown once); false when it was not ready. */
    protected boolean markShown() {
        if (!isReady()) {
            return false;
        }
        shown = true;
        return true;
    }

    /** Runs shown once the view is on screen (attached to a window), on the main thread. */
    protected static void whenShown(View view, Runnable shown) {
        if (view.isAttachedToWindow()) {
            MAIN.post(shown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                MAIN.post(shown);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public boolean isReady() {
        return ecpmInfo != null && !shown && !destroyed;
    }

    protected boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return ecpmInfo == null ? Collections.emptyList() : Collections.singletonList(ecpmInfo);
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        destroyed = true;
    }

    /** Told why a load failed. */
    protected interface LoadFailure {
        void onFailed(AdError error);
    }
}
