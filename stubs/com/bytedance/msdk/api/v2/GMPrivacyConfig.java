// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.api.v2;

/** What the app lets the SDK read about the device (the stand-in reads nothing); the app overrides these. */
public abstract class GMPrivacyConfig {
    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseMacAddress() {
        return true;
    }

    /** No OAID is given unless the app gives one. */
    public String getDevOaid() {
        return null;
    }
}
