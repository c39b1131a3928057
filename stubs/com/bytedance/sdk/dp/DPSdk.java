// Stand-in for the ByteDance content SDK (drama, news, video and live feeds), com.bytedance.sdk.dp, which
// cannot be had (not served by any registry). Plain: it fetches nothing and has no content; its widgets
// are an empty Fragment or View. Only what the app calls.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Init succeeds (answered on the main thread); the factory makes empty widgets. */
public final class DPSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final IDPWidgetFactory FACTORY = new EmptyWidgetFactory();
    private static final IDPLiveService LIVE_SERVICE = listener -> MAIN.post(() -> listener.onResult(true));

    private DPSdk() {
    }

    /** The config file name is not needed: there is nothing to configure. */
    public static void init(Context context, String configName, DPSdkConfig config) {
        DPSdkConfig.InitListener listener = config == null ? null : config.getInitListener();
        if (listener != null) {
            MAIN.post(() -> listener.onInitComplete(true, ""));
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static IDPLiveService liveService() {
        return LIVE_SERVICE;
    }
}
