package api;

/**
 * Waits for the SDK init and login result that SdkManager hands out (SdkManager.addCallback):
 * the message first, then whether it succeeded.
 */
public interface AdInstance {

    void setSuccess(boolean success);

    default void setMessage(String message) {
    }
}
