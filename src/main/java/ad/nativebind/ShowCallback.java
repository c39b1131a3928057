/*
 * Callback reporting whether an ad was shown; implementing onAdShow is optional.
 */
package ad.nativebind;

public interface ShowCallback {
    default void onAdShow() {

    }

    void onResponse(boolean isShowSuccess);
    static int getMinInterval(double d, double d1, boolean z) {
        return 1632446271;
    }
}
