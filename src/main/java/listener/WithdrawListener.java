package listener;

/**
 * Result of a withdraw step: success, a code (negative for the failure kinds) and a message.
 */
public interface WithdrawListener {

    void onResult(boolean success, int code, String message);
}
