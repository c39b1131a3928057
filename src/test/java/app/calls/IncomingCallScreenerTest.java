package app.calls;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import com.android.internal.telecom.ICallScreeningAdapter;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialer.service.IncomingCallScreener;

/**
 * The bound call-screening service stores each incoming caller's
 * number, the latest one winning, passes outgoing calls over, and lets every call through.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallScreenerTest {

    /** Per answer telecom got: whether it disallowed the call. */
    private final List<Boolean> disallowed = new ArrayList<>();

    private static Call.Details call(int direction, String number) {
        return CallDetailsBuilder.newBuilder()
                .setCallDirection(direction)
                .setHandle(Uri.fromParts("tel", number, null))
                .build();
    }

    /** The service as telecom binds it, with the adapter its answers go to. */
    private IncomingCallScreener screener() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        IncomingCallScreener screener = Robolectric.setupService(IncomingCallScreener.class);
        ReflectionHelpers.setField(screener, "mCallScreeningAdapter", new ICallScreeningAdapter.Default() {
            @Override
            public void onScreeningResponse(String callId, ComponentName service, CallScreeningService.ParcelableCallResponse response) {
                disallowed.add(response.shouldDisallowCall());
            }
        });
        return screener;
    }

    @Test
    public void storesTheLatestIncomingNumberOnly() {
        IncomingCallScreener screener = screener();

        screener.onScreenCall(call(Call.Details.DIRECTION_INCOMING, "13800000000"));
        assertEquals("13800000000", MMKV.defaultMMKV().decodeString("CALLED_PHONE_NUMBER_KEY"));

        screener.onScreenCall(call(Call.Details.DIRECTION_OUTGOING, "10086"));
        assertEquals("13800000000", MMKV.defaultMMKV().decodeString("CALLED_PHONE_NUMBER_KEY"));

        screener.onScreenCall(call(Call.Details.DIRECTION_INCOMING, "02012345678"));
        assertEquals("02012345678", MMKV.defaultMMKV().decodeString("CALLED_PHONE_NUMBER_KEY"));
    }

    @Test
    public void answersEveryCallAndLetsItThrough() {
        IncomingCallScreener screener = screener();
        screener.onScreenCall(call(Call.Details.DIRECTION_INCOMING, "13800000000"));
        screener.onScreenCall(call(Call.Details.DIRECTION_OUTGOING, "10086"));
        assertEquals(Arrays.asList(false, false), disallowed);
    }

    @Test
    public void withheldNumberLeavesNoNumberStored() {
        IncomingCallScreener screener = screener();
        screener.onScreenCall(call(Call.Details.DIRECTION_INCOMING, "13800000000"));

        // a withheld caller comes with no address handle
        screener.onScreenCall(CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING).build());
        assertEquals(null, MMKV.defaultMMKV().decodeString("CALLED_PHONE_NUMBER_KEY"));
    }
}
