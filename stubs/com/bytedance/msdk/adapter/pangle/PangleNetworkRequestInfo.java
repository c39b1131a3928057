// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.adapter.pangle;

/** The Pangle app id and fallback slot a splash may load from; the stand-in loads from none. */
public class PangleNetworkRequestInfo {
    private final String appId;
    private final String adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
