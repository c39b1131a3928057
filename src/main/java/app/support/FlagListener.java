package app.support;

/**
 * Receives a boolean flag. The static helpers return constants whatever arguments they get.
 */
public interface FlagListener {
    static boolean isVisibleFor(String nameValue, long idValue) {
        return true;
    }

    static double ratioOf(String nameValue) {
        return 0.21966343684781287;
    }

    static boolean isExpired(double ratioValue, int codeValue) {
        return false;
    }

    void accept(boolean enabled);
}
