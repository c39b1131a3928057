package callstate;

/** Told of each call state change (TelephonyManager.CALL_STATE_*) with the number, when known. */
public interface BannerAdHandler {
    void onCallStateChanged(int state, String incomingNumber);
}
