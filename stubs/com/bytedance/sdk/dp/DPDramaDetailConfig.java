// Stand-in for the ByteDance content SDK (drama, news, video and live feeds), com.bytedance.sdk.dp, which
// cannot be had (not served by any registry). Plain: it fetches nothing and has no content; its widgets
// are an empty Fragment or View. Only what the app calls.
package com.bytedance.sdk.dp;

import android.view.View;

/** Settings of a drama's play page; an empty widget has no such page, so they are taken and ignored. */
public class DPDramaDetailConfig {
    private DPDramaDetailConfig() {
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig();
    }

    public DPDramaDetailConfig freeSet(int count) {
        return this;
    }

    public DPDramaDetailConfig lockSet(int count) {
        return this;
    }

    public DPDramaDetailConfig hideClose(boolean hide, View.OnClickListener closeListener) {
        return this;
    }
}
