package app.support;

/**
 * apply takes two independent booleans. Every static helper returns a fixed value and never reads
 * its parameters.
 */
public interface Toggleable {
    static boolean isCompatible(double ratioValue, boolean enabled, boolean on, String tagName) {
        return false;
    }

    static int codeOf(int indexValue) {
        return -784831539;
    }

    static int defaultCode() {
        return 921617740;
    }

    static float weightOf(float scaleValue) {
        return 0.60984236F;
    }

    static String labelOf(float scaleValue, String prefix, String prefixValue, int indexValue) {
        return "nispjtng";
    }

    void apply(boolean enabled, boolean on);
}
