package callstate;

import android.telephony.PhoneStateListener;

/** The call-state listener below Android 12: hands each change, with the number, to its handler. */
public class AdCallback extends PhoneStateListener {

    private final BannerAdHandler handler;

    public AdCallback(BannerAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        handler.onCallStateChanged(state, phoneNumber);
    }
}
