// Stand-in for the AnyThink (TopOn) native ad container view: a plain FrameLayout.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {

    public ATNativeAdView(Context context) {
        super(context);
    }

    /** Empties the container (the SDK's own spelling). */
    public void destory() {
        removeAllViews();
    }
}
