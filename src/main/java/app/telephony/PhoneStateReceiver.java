/*
 * Handles phone-state broadcasts and passes the caller's number to an optional listener when the
 * phone starts ringing. The number is forwarded only when the extra is present and non-empty. The
 * answered and idle states are recognised but take no action. The listener is set from outside
 * through the setter; while it is null, numbers are dropped.
 */
package app.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class PhoneStateReceiver extends BroadcastReceiver {
    private IncomingCallListener incomingCallListener;
    
    /**
     * Callback that receives the raw number of a ringing call.
     */
    public interface IncomingCallListener {
        void onIncomingNumber(String phoneNumber);
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {

        String log = "onReceive(): action = " + intent.getAction();

        if (intent.getAction() != null && intent.getAction().equals("android.intent.action.PHONE_STATE")) {
            String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            String log1 = "onReceive(): phone state = " + phoneState;
            
            // The state string is compared case-insensitively against the three telephony state
            // constants.
            if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
                // 电话正在响铃 - 获取来电号码
                String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                // The incoming-number extra can be null or empty, so both cases are filtered out
                // before notifying.
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    String log2 = "onReceive(): 来电号码 = " + phoneNumber;
                    
                    // 通知监听器
                    if (incomingCallListener != null) {
                        incomingCallListener.onIncomingNumber(phoneNumber);
                    }
                }
            } else if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                // 电话接通
            } else if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
                // 电话空闲
            }
        }
    }
    
    /**
     * Replaces any previous listener; passing null stops forwarding.
     */
    public void setIncomingCallListener(IncomingCallListener listener) {
        this.incomingCallListener = listener;
    }
}
