// Stand-in for the GDT (Youlianghui) native video view: an empty container (no video is fetched).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
