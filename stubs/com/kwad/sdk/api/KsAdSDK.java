// Stand-in for the Kuaishou ad SDK entry point, which cannot be had: init succeeds when given a config.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    public static boolean init(Context context, SdkConfig config) {
        return context != null && config != null;
    }
}
