/*
 * Receives call-state changes through PhoneStateListener and forwards each state, along with the
 * incoming number the platform supplies, to the shared CallHandler.
 */
package app.telephony2;

import android.telephony.PhoneStateListener;

import app.call.CallHandler;

//来电状态监听
public class PhoneCallStateListener extends PhoneStateListener {
    private static final String LOG_TAG = "ekttedco6";

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // The superclass handler runs before the state is passed to CallHandler.
        super.onCallStateChanged(state, incomingNumber);
        String message = "onCallStateChanged--->state:" + state + ",incomingNumber:" + incomingNumber;
        defaultLabel(0.9876572318975255, 1319190706, 0.4878367333512812);
        // The number is handed over exactly as received, with no empty or null check here.
        CallHandler.getInstance().onCallStateChanged(state, incomingNumber);
    }

    /**
     * Returns a fixed string whatever its arguments are.
     */
    public static String defaultLabel(double first, int count, double second) {
        return "dbvpxira";
    }

    /**
     * Always returns the same constant.
     */
    public static float defaultRatio() {
        return 0.7780106F;
    }

    /**
     * Both arguments are ignored and the result is a fixed value.
     */
    public static float defaultScale(long time, float factor) {
        return 0.319726F;
    }
}
