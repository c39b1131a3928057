// Stand-in for the Baidu mobads content (CPU) view, which cannot be had. It fetches nothing: requestData
// with a slot id leaves a blank view and reports one impression (on the main thread) once the view is
// attached; an empty slot id reports a load error.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import java.util.Map;

public class CpuAdView extends RelativeLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adCode;
    private final CpuAdViewInternalStatusListener listener;
    private boolean loaded;
    private boolean impressed;

    public CpuAdView(Context context, String adCode, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.adCode = adCode;
        this.listener = listener;
    }

    public void requestData() {
        mainHandler.post(() -> {
            if (TextUtils.isEmpty(adCode)) {
                if (listener != null) {
                    listener.loadDataError("empty ad code");
                }
                return;
            }
            loaded = true;
            if (isAttachedToWindow()) {
                reportImpression();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            reportImpression();
        }
    }

    private void reportImpression() {
        if (impressed || listener == null) {
            return;
        }
        impressed = true;
        listener.onAdImpression("0");
    }

    public interface CpuAdViewInternalStatusListener {
        void onAdImpression(String impressionAdNums);

        void onAdClick();

        void onContentImpression(String impressionContentNums);

        void onContentClick();

        void loadDataError(String errorMsg);

        void onLpContentStatus(Map<String, Object> data);

        void onExitLp();
    }
}
