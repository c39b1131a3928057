package api;

/**
 * Told the result of the SDK start and login (SdkManager.addCallback): the splash, the main
 * screen, the float window and the application wait on it.
 */
public interface AdInstance {

    void onResult(boolean success);

    /** The failure message; null on success. */
    default void onError(String msg) {
    }
}
