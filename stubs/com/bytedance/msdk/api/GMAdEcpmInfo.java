// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.api;

/** Who served a blank ad and at what price: no network, and a price of 0. */
public class GMAdEcpmInfo {
    private final String adNetworkRitId;
    private final String requestId;

    public GMAdEcpmInfo(String adNetworkRitId, String requestId) {
        this.adNetworkRitId = adNetworkRitId;
        this.requestId = requestId;
    }

    public String getAdNetworkPlatformName() {
        return "";
    }

    public String getCustomAdNetworkPlatformName() {
        return "";
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
