// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
