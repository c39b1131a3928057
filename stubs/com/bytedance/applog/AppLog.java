// Stand-in for the ByteDance AppLog analytics SDK, com.bytedance.applog, which cannot be had (not served by
// any registry). Plain: it sends nothing. Only what the app calls.
package com.bytedance.applog;

import android.content.Context;

/** Init succeeds; it tells the app's logger that no events are sent. */
public final class AppLog {
    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
        ILogger logger = config == null ? null : config.getLogger();
        if (logger != null) {
            logger.log("AppLog stand-in: no events are sent", null);
        }
    }
}
