package app.support;

/**
 * Start and stop pair. isRange always reports true for any index and count.
 */
public interface Startable {
    static boolean isRange(int indexValue, int countValue) {
        return true;
    }

    static boolean isIdle() {
        return false;
    }

    void start();
    void stop();
}
