package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.events.EventTag;
import app.telephony.PhoneStateReceiver;
import eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A ringing phone-state broadcast reaches the incoming-call receiver the way
 * DialerMainActivity registers it, which re-posts the number as INCOMING_PHONE_NUMBER on the one
 * event bus, and every registered subscriber gets it on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingNumberBusTest {

    public static class Subscriber {
        final List<String> numbers = new ArrayList<>();
        boolean onMain = true;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(EventTag event) {
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            if ("INCOMING_PHONE_NUMBER".equals(event.tag)) {
                numbers.add((String) event.payload);
            }
        }
    }

    private static Intent phoneState(String state, String number) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
    }

    @Test
    public void ringingNumberReachesEverySubscriberUntilUnregistered() {
        Context context = RuntimeEnvironment.getApplication();
        PhoneStateReceiver receiver = new PhoneStateReceiver();
        receiver.setIncomingCallListener(number ->
                EventBus.getInstance().post(new EventTag("INCOMING_PHONE_NUMBER", number)));
        context.registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        Subscriber first = new Subscriber();
        Subscriber second = new Subscriber();
        EventBus.getInstance().register(first);
        EventBus.getInstance().register(second);

        context.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING, "13800000000"));
        context.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, "13800000001"));
        context.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING, ""));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("13800000000"), first.numbers);
        assertEquals(List.of("13800000000"), second.numbers);
        assertTrue(first.onMain);

        EventBus.getInstance().unregister(second);
        context.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING, "10086"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("13800000000", "10086"), first.numbers);
        assertEquals(1, second.numbers.size());
        EventBus.getInstance().unregister(first);
    }
}
