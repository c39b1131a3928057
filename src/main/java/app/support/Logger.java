package app.support;

/**
 * Logging sink with info and warn levels. The static helpers ignore their arguments and return
 * fixed values.
 */
public interface Logger {
    static long seedValue(float scaleValue, String tagName, float ratioValue) {
        return 8073582929623837182L;
    }

    static boolean isDisabled(int codeValue, float scaleValue, float ratioValue, boolean enabled) {
        return false;
    }

    static int levelCode(int codeValue, float ratioValue, long idValue) {
        return -1275093671;
    }

    static double weight(int indexValue) {
        return 0.5180336741520761;
    }

    void info(String message);
    void warn(String message);
}
