// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A blank native ad: a template (express) ad with no material, whose render answers onRenderSuccess with
 * an empty view. The view, or a container registered for it, reports onAdShow once on screen, and the
 * registered views report clicks.
 */
public class GMNativeAd {
    /** Interaction type and image mode of a blank ad: it opens nothing and has no image. */
    private static final int NONE = -1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View expressView;
    private final GMAdEcpmInfo ecpmInfo;
    private final float width;
    private final float height;
    private GMNativeAdListener listener;
    private boolean destroyed;

    GMNativeAd(Context context, GMAdEcpmInfo ecpmInfo, float width, float height) {
        this.expressView = new FrameLayout(context);
        this.ecpmInfo = ecpmInfo;
        this.width = width;
        this.height = height;
    }

    /** Reports onAdShow once the view is on screen (attached to a window), on the main thread. */
    private void reportShownOnScreen(View view) {
        Runnable shown = () -> {
            if (listener != null && !destroyed) {
                listener.onAdShow();
            }
        };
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

    public boolean isExpressAd() {
        return true;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(width, height);
            }
            reportShownOnScreen(expressView);
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        View.OnClickListener click = v -> {
            if (listener != null && !destroyed) {
                listener.onAdClick();
            }
        };
        for (List<View> views : Arrays.asList(clickViews, creativeViews)) {
            if (views != null) {
                for (View view : views) {
                    if (view != null) {
                        view.setOnClickListener(click);
                    }
                }
            }
        }
        reportShownOnScreen(container);
    }

    public int getAdImageMode() {
        return NONE;
    }

    public int getInteractionType() {
        return NONE;
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public String getActionText() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    public boolean hasDislike() {
        return false;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike();
    }

    /** A blank ad has no dislike button, so the callback is never called. */
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        destroyed = true;
    }
}
