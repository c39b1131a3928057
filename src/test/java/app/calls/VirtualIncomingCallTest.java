package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialer.core.ui.feature.callshow.activity.CallStartTimeActivity;
import app.dialer.core.ui.feature.callshow.activity.IncomingCallActivity;
import cn.app_dialer.library.R;
import dialer.app.module.ui.page.callshow.fragment.VirtualCallSettingsFragment;

/**
 * The settings' start button rings the fake call after the chosen delay (5 s at first); the
 * start delay is picked from its list and handed back; the fake incoming call shows the chosen name and number, vibrates while it rings, and answering
 * ends the screen and the alert; without a name it shows 未知来电.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualIncomingCallTest {

    private static ActivityController<IncomingCallActivity> ring(Intent intent) {
        return Robolectric.buildActivity(IncomingCallActivity.class, intent).setup();
    }

    private static void tap(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.cb_select).performClick();
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
    }

    @Test
    public void startButtonRingsTheFakeCallAfterTheDelay() {
        Host.consented();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment settings = VirtualCallSettingsFragment.newInstance();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        layOut(home.getWindow().getDecorView());
        TextView start = settings.getView().findViewById(R.id.tv_begin_to_simulate);
        assertEquals("开始模拟", start.getText().toString());
        assertTrue(start.getHeight() > 0);

        start.performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(IncomingCallActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedDelayIsHandedBack() {
        CallStartTimeActivity activity = Robolectric.buildActivity(CallStartTimeActivity.class,
                new Intent().putExtra("startTimePosition", 1)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        assertEquals(5, list.getAdapter().getItemCount());
        tap(list, 1);
        assertFalse(activity.isFinishing());
        tap(list, 2);
        assertTrue(activity.isFinishing());
        assertEquals(2001, shadowOf(activity).getResultCode());
        assertEquals(20, shadowOf(activity).getResultIntent().getIntExtra("contentSeconds", 0));
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("callbackPosition", -1));
    }

    @Test
    public void ringsWithTheChosenCallerUntilAnswered() {
        Context app = RuntimeEnvironment.getApplication();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        Intent intent = new Intent(app, IncomingCallActivity.class)
                .putExtra("name", "张三")
                .putExtra("number", "13800000000")
                .putExtra("bellResId", R.raw.pub_call_show_beep_beep_beep_alarm)
                .putExtra("styleBgId", R.drawable.pub_call_show_style_01);
        ActivityController<IncomingCallActivity> call = ring(intent);
        IncomingCallActivity activity = call.get();
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.tv_phone_number)).getText().toString());
        assertTrue(shadowOf(vibrator).isVibrating());
        // laid out on a phone-sized screen, the answer and decline controls show
        layOut(activity.getWindow().getDecorView());
        assertTrue(activity.findViewById(R.id.iv_answer).getHeight() > 0);
        assertTrue(activity.findViewById(R.id.iv_hang_up).getHeight() > 0);

        activity.findViewById(R.id.iv_answer).performClick();
        assertTrue(activity.isFinishing());
        call.destroy();
        assertFalse(shadowOf(vibrator).isVibrating());

        IncomingCallActivity quiet = ring(new Intent(app, IncomingCallActivity.class)
                .putExtra("isOpenVibration", false)).get();
        assertEquals("未知来电", ((TextView) quiet.findViewById(R.id.tv_name)).getText().toString());
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
