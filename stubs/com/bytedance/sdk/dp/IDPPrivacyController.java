// Stand-in for the ByteDance content SDK (drama, news, video and live feeds), com.bytedance.sdk.dp, which
// cannot be had (not served by any registry). Plain: it fetches nothing and has no content; its widgets
// are an empty Fragment or View. Only what the app calls.
package com.bytedance.sdk.dp;

/** The app's privacy answers; the app overrides these. */
public abstract class IDPPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }
}
