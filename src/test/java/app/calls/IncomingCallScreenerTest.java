package app.calls;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.telecom.Call;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CallDetailsBuilder;

import app.dialer.service.IncomingCallScreener;

/**
 * The bound call-screening service stores each incoming caller's
 * number, the latest one winning, and passes outgoing calls over.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallScreenerTest {

    private static Call.Details call(int direction, String number) {
        return CallDetailsBuilder.newBuilder()
                .setCallDirection(direction)
                .setHandle(Uri.fromParts("tel", number, null))
                .build();
    }

    @Test
    public void storesTheLatestIncomingNumberOnly() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        IncomingCallScreener screener = Robolectric.setupService(IncomingCallScreener.class);

        screener.onScreenCall(call(Call.Details.DIRECTION_INCOMING, "13800000000"));
        assertEquals("13800000000", MMKV.defaultMMKV().decodeString("CALLED_PHONE_NUMBER_KEY"));

        screener.onScreenCall(call(Call.Details.DIRECTION_OUTGOING, "10086"));
        assertEquals("13800000000", MMKV.defaultMMKV().decodeString("CALLED_PHONE_NUMBER_KEY"));

        screener.onScreenCall(call(Call.Details.DIRECTION_INCOMING, "02012345678"));
        assertEquals("02012345678", MMKV.defaultMMKV().decodeString("CALLED_PHONE_NUMBER_KEY"));
    }

    @Test
    public void withheldNumberLeavesNoNumberStored() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        IncomingCallScreener screener = Robolectric.setupService(IncomingCallScreener.class);
        screener.onScreenCall(call(Call.Details.DIRECTION_INCOMING, "13800000000"));

        // a withheld caller comes with no address handle
        screener.onScreenCall(CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING).build());
        assertEquals(null, MMKV.defaultMMKV().decodeString("CALLED_PHONE_NUMBER_KEY"));
    }
}
