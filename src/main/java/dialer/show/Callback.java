/*
 * Result callback for asynchronous requests: success delivers the value and error signals failure.
 */
package dialer.show;

public interface Callback<T> {

    static long getDefaultDelay(double timeSpent, boolean async) {
        return -308454197646068918L;
    }

    static void ping() {
    }

    void success(T result);

    void error();
}
