package app.support;

/**
 * Delivers one result of type T through onResult, or reports failure through fail.
 */
public interface ResultCallback<T> {
    static boolean isReady() {
        return false;
    }

    static String labelFor(String nameValue, boolean enabled) {
        return "lih";
    }

    static boolean isClosed() {
        return false;
    }

    void onResult(T value);
    void fail();
}
