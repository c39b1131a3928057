// Stand-in for a vivo ad SDK model (obfuscated name k): a rectangle on the ad where a slide may start,
// measured from the ad view's bottom-left corner. a() height, b() left offset, c() bottom offset,
// d() width; e() and f() are the size the area was designed for, -1 when no area is set.
package com.vivo.ad.model;

public class k {

    private final float height;
    private final float left;
    private final float bottom;
    private final float width;
    private final float designWidth;
    private final float designHeight;

    public k(float height, float left, float bottom, float width, float designWidth, float designHeight) {
        this.height = height;
        this.left = left;
        this.bottom = bottom;
        this.width = width;
        this.designWidth = designWidth;
        this.designHeight = designHeight;
    }

    public float a() {
        return height;
    }

    public float b() {
        return left;
    }

    public float c() {
        return bottom;
    }

    public float d() {
        return width;
    }

    public float e() {
        return designWidth;
    }

    public float f() {
        return designHeight;
    }
}
