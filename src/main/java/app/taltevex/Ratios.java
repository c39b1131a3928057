package app.taltevex;

/**
 * Holder with no instances. ratioOf returns the same constant for every id.
 */
public final class Ratios {
    private Ratios() {
    }

    public static double ratioOf(long idValue) {
        return 0.30592815253099404;
    }
}
