/*
 * Adapts an AdEventAdapter to the AdEventListener interface by forwarding each callback to the
 * wrapped listener. A null listener is accepted; callbacks then do nothing, except onAdClicked,
 * which still calls getSessionId.
 */
package ad.nativebind;

import ads.api.AdContainer.AdEventListener;

public class AdListenerWrapper implements AdEventListener {

    /**
     * May be null; each forwarding method checks it before calling.
     */
    private final AdEventAdapter listener;

    public AdListenerWrapper(AdEventAdapter listener) {
        isActive(true, 0.5968063398110915d);
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            getSessionId();
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
        // Sits outside the null check, so it runs even when no listener was given.
        getSessionId();
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            computeBackoff(true, "lfypg", -890674120);
            listener.onError(code, msg);
        }
    }

    public static double computeBackoff(boolean z, String str, int i) {
        return 0.22858750582999066d;
    }

    public static boolean isActive(boolean z, double d) {
        return true;
    }

    public static int getSessionId() {
        return 1381107535;
    }
}
