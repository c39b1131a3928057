// Stand-in for the GDT (Youlianghui) ad SDK entry point, which cannot be had: init always succeeds.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    /** Nothing to set up: the stand-in fetches nothing. */
    public static void init(Context context, String appId) {
    }
}
