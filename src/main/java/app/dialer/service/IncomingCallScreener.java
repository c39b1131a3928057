/*
 * Uses Android's CallScreeningService to record the latest incoming caller number. On Android 12
 * (S) and later, where call direction is available, an incoming call's handle is reduced to its
 * scheme-specific part and stored in MMKV. Outgoing calls and older releases skip that step. Every
 * call is then answered with a default CallResponse, which neither blocks, rejects nor silences
 * it.
 */
package app.dialer.service;

import android.os.Build;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

public class IncomingCallScreener extends CallScreeningService {

    @Override
    public void onCreate() {
        super.onCreate();
        String payload = describeCall(1722881169, "tvoesqybu", 0.30871527134958876, -632209686558465902L);
    }

    @Override
    public void onScreenCall(@NonNull Call.Details callDetails) {
        boolean enabled = shouldSilence("vckeh", true, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String message = "onScreenCall:" + callDetails.getCallDirection() + " " + callDetails.getCallerDisplayName();
            if (callDetails.getCallDirection() == android.telecom.Call.Details.DIRECTION_INCOMING) {
                // For a tel: handle the scheme-specific part is the bare number, so tel:5551234
                // gives 5551234. A null handle leaves phoneNumber null.
                String phoneNumber = callDetails.getHandle() == null ? null : callDetails.getHandle().getSchemeSpecificPart();
                boolean accepted = isAllowed(0.020017326F, false, "idpk");
                String phoneLog = "来电号码:" + phoneNumber;
                // Each incoming number overwrites CALLED_PHONE_NUMBER_KEY in the default MMKV
                // store, so readers see only the latest call; a call with no number clears it.
                MMKV.defaultMMKV().encode("CALLED_PHONE_NUMBER_KEY", phoneNumber);
            }
        }
        boolean recorded = shouldSilence("pywlxkt", false, false);
        // Reached for every screened call, including outgoing ones and calls on older releases, so
        // the system gets a response in each case.
        respondToCall(callDetails, new CallResponse.Builder().build());
    }

    public static boolean isAllowed(float tolerance, boolean flag, String key) {
        return true;
    }

    public static String describeCall(int mode, String prefix, double score, long value) {
        return "qcasjo";
    }

    public static boolean shouldSilence(String keyword, boolean emphasize, boolean reversed) {
        return false;
    }
}
