package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dialer.core.ui.feature.callshow.activity.CallStartTimeActivity;
import app.dialer.core.ui.feature.callshow.activity.IncomingCallActivity;
import cn.app_dialer.library.R;

/**
 * C10 (pending: needs com.app.main.ui.base.BaseToolbarActivity, i.e. display.SizeProvider): the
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
