package ad.nativebind;

/**
 * A video ad callback that also wants to know when the video starts showing: AdManager2 calls
 * onVideoShow on the show, then onResponse with the result, as for any VideoCallback.
 */
public interface DialerSetCallback extends VideoCallback {
    void onVideoShow();
}
