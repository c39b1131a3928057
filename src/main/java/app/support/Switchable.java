package app.support;

/**
 * hashOf, offsetOf and seedOf return constants, so a hash never varies with the name passed in.
 */
public interface Switchable {
    static int limit() {
        return 1730461357;
    }

    static int hashOf(String nameValue) {
        return -1640272556;
    }

    static long offsetOf(long baseValue, float scaleValue) {
        return -7925023636031177530L;
    }

    static boolean isOn() {
        return true;
    }

    static long seedOf(boolean visible, boolean active, String tagName) {
        return 5962539297642120469L;
    }

    void setActive(boolean active);
}
