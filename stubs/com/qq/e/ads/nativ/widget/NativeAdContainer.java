// Stand-in for the GDT (Youlianghui) native ad container: a plain FrameLayout the ad views are put in.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }
}
