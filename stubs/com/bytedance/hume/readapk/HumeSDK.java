// Stand-in for the ByteDance Hume channel reader, com.bytedance.hume.readapk, which cannot be had (not served
// by any registry). The channel it reads is written into the APK by the maker's own packaging, which this
// build does not do, so there is no channel to find: it answers "" (the caller then keeps its own default).
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
