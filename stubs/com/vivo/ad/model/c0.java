// Stand-in for a vivo ad SDK model (obfuscated name c0): the slide setting of an ad; d() is the distance
// a slide must cover to count.
package com.vivo.ad.model;

public class c0 {

    private final double distance;

    public c0(double distance) {
        this.distance = distance;
    }

    public double d() {
        return distance;
    }
}
