/*
 * Registers a call-state listener with the system telephony service whenever a broadcast arrives.
 * Broadcasts with no action and outgoing-call broadcasts are ignored. For any other action it
 * picks the callback API that matches the platform level and registers its own listener instance,
 * creating it on first use. Errors during lookup or registration are printed and swallowed.
 */
package app.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.StringUtils;

import app.telephony2.PhoneCallStateListener;
import app.telephony2.ModernCallStateListener;

public class CallStateReceiver extends BroadcastReceiver {

    private static final String TAG = "ylorcuygvr9";
    private PhoneCallStateListener legacyListener;
    private ModernCallStateListener telephonyCallback;
    private Context appContext;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (null != intent) {
            String log1 = "intent.action--->" + intent.getAction();
        }
        this.appContext = context;

        // Only actions other than outgoing-call go on to registration.
        if (intent.getAction() == null || intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
            return;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return;
            }
            // Android 12 (API level S) and above use registerTelephonyCallback on the main-thread
            // executor; older releases use listen with the call-state mask.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The same listener object is reused if this receiver instance handles another
                // broadcast.
                if (this.telephonyCallback == null) {
                    this.telephonyCallback = new ModernCallStateListener();
                }
                tm.registerTelephonyCallback(context.getMainExecutor(), this.telephonyCallback);
            }
            else {
                if (this.legacyListener == null) {
                    this.legacyListener = new PhoneCallStateListener();
                }
                tm.listen(this.legacyListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
        catch (Exception e) {
            // Any exception ends the handler here without being rethrown, so the broadcast still
            // completes normally.
            e.printStackTrace();
            if (!StringUtils.isEmpty(e.getMessage())) {
                String log2 = "e.getMessage--->" + e.getMessage();
            }
            return;
        }
    }
}
