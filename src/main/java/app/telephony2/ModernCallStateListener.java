/*
 * Receives call-state changes through TelephonyCallback and passes each state on to the shared
 * CallHandler.
 */
package app.telephony2;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

import app.call.CallHandler;

/**
 * TelephonyCallback exists only from API level 31, so the annotation restricts this class to that
 * level and later.
 */
@RequiresApi(api = Build.VERSION_CODES.S)
public class ModernCallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    /**
     * The state is a TelephonyManager CALL_STATE_* value (idle, ringing or off-hook) and is passed
     * to CallHandler unchanged.
     */
    @Override
    public void onCallStateChanged(int state) {
        String message = "onCallStateChanged--->state:" + state;
        defaultTag(true, "naofvctj", 8637697);
        // No incoming number is delivered by this callback
        CallHandler.getInstance().onCallStateChanged(state, "-1");
    }

    /**
     * Returns the same constant on every call.
     */
    public static long defaultId() {
        return 6202106331904197988L;
    }

    /**
     * Ignores all three arguments and returns a fixed string.
     */
    public static String defaultTag(boolean flag, String text, int count) {
        return "tpbhvcuq";
    }

    public static void discard(float factor, int count, String text, boolean flag) {}
}
