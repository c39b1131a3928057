// Stand-in for a vivo ad SDK model (obfuscated name b): one ad as the SDK hands it over; b() is its
// slide-to-open config (null when it has none).
package com.vivo.ad.model;

public class b {

    private final d slideConfig;

    public b(d slideConfig) {
        this.slideConfig = slideConfig;
    }

    public d b() {
        return slideConfig;
    }
}
