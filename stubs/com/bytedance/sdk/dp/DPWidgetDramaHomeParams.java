// Stand-in for the ByteDance content SDK (drama, news, video and live feeds), com.bytedance.sdk.dp, which
// cannot be had (not served by any registry). Plain: it fetches nothing and has no content; its widgets
// are an empty Fragment or View. Only what the app calls.
package com.bytedance.sdk.dp;

/** Settings of the drama home widget; the empty widget needs none of them. */
public class DPWidgetDramaHomeParams {
    private DPWidgetDramaHomeParams() {
    }

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        return this;
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) {
        return this;
    }

    public DPWidgetDramaHomeParams adListener(IDPAdListener listener) {
        return this;
    }
}
