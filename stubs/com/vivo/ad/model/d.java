// Stand-in for a vivo ad SDK model (obfuscated name d): the slide-to-open config of an ad.
// k() whether sliding is on; g() the slide direction (1 up, 2 right, 3 down, 4 left); b() the ad area and
// e() the touch area; f() the slide distance setting (may be null). e(int) tells whether a value is one of
// the slide directions.
package com.vivo.ad.model;

public class d {

    private final boolean slideEnabled;
    private final int direction;
    private final k area;
    private final k touchArea;
    private final c0 slide;

    public d(boolean slideEnabled, int direction, k area, k touchArea, c0 slide) {
        this.slideEnabled = slideEnabled;
        this.direction = direction;
        this.area = area;
        this.touchArea = touchArea;
        this.slide = slide;
    }

    public static boolean e(int direction) {
        return direction >= 1 && direction <= 4;
    }

    public boolean k() {
        return slideEnabled;
    }

    public int g() {
        return direction;
    }

    public k b() {
        return area;
    }

    public k e() {
        return touchArea;
    }

    public c0 f() {
        return slide;
    }
}
