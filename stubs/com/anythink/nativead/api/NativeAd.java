// Stand-in for one AnyThink (TopOn) native ad. It is blank: rendering puts only the app's own view
// (if any) in the container, and prepare() reports one impression on the main thread.
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import java.util.List;

public class NativeAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATNativeEventExListener listener;

    public NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        if (selfRenderView != null) {
            if (selfRenderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) selfRenderView.getParent()).removeView(selfRenderView);
            }
            view.addView(selfRenderView);
        }
    }

    public void prepare(ATNativeAdView view, List<View> clickViews) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdImpressed(view, new ATAdInfo(placementId));
            }
        });
    }
}
