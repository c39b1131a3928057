package callstate;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

/**
 * The call-state callback from Android 12 on: hands each change to its handler. This callback
 * carries no number (null); the number comes through the phone state broadcast.
 */
@RequiresApi(api = Build.VERSION_CODES.S)
public class ByteTextHelper extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    private final BannerAdHandler handler;

    public ByteTextHelper(BannerAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCallStateChanged(int state) {
        handler.onCallStateChanged(state, null);
    }
}
