// Stand-in for the AnyThink (TopOn) mediation SDK entry point, which cannot be had: init always succeeds.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {

    private static final Map<String, Object> customMap = new HashMap<>();

    public static void init(Context context, String appId, String appKey) {
    }

    /** Custom targeting values sent with every request; the stand-in sends none, it only keeps them. */
    public static void initCustomMap(Map<String, Object> map) {
        customMap.clear();
        if (map != null) {
            customMap.putAll(map);
        }
    }

    /** Checks the integration in the log; the stand-in has nothing to check. */
    public static void integrationChecking(Context context) {
    }
}
