// Stand-in for the ByteDance content SDK (drama, news, video and live feeds), com.bytedance.sdk.dp, which
// cannot be had (not served by any registry). Plain: it fetches nothing and has no content; its widgets
// are an empty Fragment or View. Only what the app calls.
package com.bytedance.sdk.dp;

import android.app.Activity;

/** Settings of a video card; only the Activity is kept, to build the card's empty view in. */
public class DPWidgetVideoCardParams {
    private Activity activity;

    private DPWidgetVideoCardParams() {
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    Activity getActivity() {
        return activity;
    }

    public DPWidgetVideoCardParams hideTitle(boolean hide) {
        return this;
    }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) {
        return this;
    }

    /** An empty card offers nothing to dislike, so the listener is never called. */
    public DPWidgetVideoCardParams dislikeListener(Activity activity, IDislikeListener listener) {
        this.activity = activity;
        return this;
    }

    public interface IDislikeListener {
        void onSelected(String message);
    }
}
