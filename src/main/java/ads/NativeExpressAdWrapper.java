package ads;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import tracking.AdEventTracker;

/**
 * 模板广告包装：展示和点击按广告位、请求类型统计后交给原监听。
 */
public class NativeExpressAdWrapper implements TTNativeExpressAd {

    private final TTNativeExpressAd ad;
    private final String slotId;
    private final int requestType;

    public NativeExpressAdWrapper(TTNativeExpressAd ad, String slotId, int requestType) {
        this.ad = ad;
        this.slotId = slotId;
        this.requestType = requestType;
    }

    @Override
    public void render() {
        ad.render();
    }

    @Override
    public void destroy() {
        ad.destroy();
    }

    @Override
    public int getInteractionType() {
        return ad.getInteractionType();
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        ExpressAdInteractionListener tracked;
        if (listener instanceof AdInteractionListener) {
            AdInteractionListener dismissListener = (AdInteractionListener) listener;
            tracked = new AdInteractionListener() {
                @Override
                public void onAdDismiss() {
                    dismissListener.onAdDismiss();
                }

                @Override
                public void onAdClicked(View view, int type) {
                    AdEventTracker.trackClick(slotId, requestType);
                    dismissListener.onAdClicked(view, type);
                }

                @Override
                public void onAdShow(View view, int type) {
                    AdEventTracker.trackShow(slotId, requestType);
                    dismissListener.onAdShow(view, type);
                }

                @Override
                public void onRenderFail(View view, String message, int code) {
                    dismissListener.onRenderFail(view, message, code);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    dismissListener.onRenderSuccess(view, width, height);
                }
            };
        } else {
            tracked = new ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    AdEventTracker.trackClick(slotId, requestType);
                    if (listener != null) {
                        listener.onAdClicked(view, type);
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    AdEventTracker.trackShow(slotId, requestType);
                    if (listener != null) {
                        listener.onAdShow(view, type);
                    }
                }

                @Override
                public void onRenderFail(View view, String message, int code) {
                    if (listener != null) {
                        listener.onRenderFail(view, message, code);
                    }
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    if (listener != null) {
                        listener.onRenderSuccess(view, width, height);
                    }
                }
            };
        }
        ad.setExpressInteractionListener(tracked);
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        ad.setDislikeCallback(activity, callback);
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        ad.setDownloadListener(listener);
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        ad.showInteractionExpressAd(activity);
    }
}
