package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import app.checkin.ui.CheckInDialog;
import app.checkin.ui.CoinRewardActivity;
import app.checkin.ui.RewardDialogLauncher;
import app.newcomer.checkin.NewcomerManager;
import app.newcomer.service.NewcomerService;
import app.ui.reward.NewcomerCheckinDialog;
import app.ui.reward.NewcomerRewardDialog;
import app.ui.reward.RotateLoadingActivity;
import app.user.AppConfig;
import backend.BackendServer;
import com.app.sdk.net.HttpRequest;
import cn.app.dialer.R;
import model.AdRuleInfo;
import app.start.StartFlowTest;

/**
 * The home screen starts the newcomer series; the rule from Home/GetCheckinSetting opens the
 * newcomer reward dialog, closing it opens the check-in dialog and arms the newcomer alarm to NewcomerService, the alarm opens
 * the dialog again, claiming it (video, Home/DoFirst) shows the coin result screen, and closing
 * that screen opens the check-in dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerSeriesTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start(0);
        Rewards.openRewards();
        // the manager lives as long as the process: a fresh one, as a new process has
        Constructor<NewcomerManager> c = NewcomerManager.class.getDeclaredConstructor();
        c.setAccessible(true);
        Field f = NewcomerManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, c.newInstance());
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        System.clearProperty(BackendServer.PROPERTY + ".data");
    }

    @Test
    public void ruleDialogAlarmClaimThenCheckin() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerManager manager = NewcomerManager.getInstance();
        manager.start(home);
        AdRuleInfo[] rule = new AdRuleInfo[1];
        manager.attachAndLoad(home, r -> rule[0] = r);
        Intent next = Rewards.nextStarted(home);
        assertNotNull(rule[0]);
        assertEquals(NewcomerRewardDialog.class.getName(), next.getComponent().getClassName());

        // closed: the check-in dialog comes next, and the newcomer alarm is set 10 minutes on, to the service
        Activity dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, next).setup().get();
        dialog.findViewById(R.id.iv_close).performClick();
        Rewards.await(dialog::isFinishing);
        assertEquals(CheckInDialog.class.getName(), Rewards.nextStarted(home).getComponent().getClassName());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(600_000L, alarm.getTriggerAtMs() - SystemClock.elapsedRealtime(), 5000L);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NewcomerService.class.getName(), fired.getComponent().getClassName());
        assertEquals("NewcomerService_newcomer", fired.getAction());

        // the alarm goes off: the dialog again, this time claimed
        Robolectric.buildService(NewcomerService.class, fired).create().startCommand(0, 1);
        next = Rewards.nextStarted(home);
        assertEquals(NewcomerRewardDialog.class.getName(), next.getComponent().getClassName());
        dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, next).setup().get();
        dialog.findViewById(R.id.ll_countdown).performClick();
        Intent loading = Rewards.nextStarted(dialog);
        assertEquals(RotateLoadingActivity.class.getName(), loading.getComponent().getClassName());
        assertEquals("+3000.0金币", loading.getStringExtra("data"));
        Intent result = Rewards.nextStarted(dialog);
        assertEquals(CoinRewardActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("3000.0", result.getStringExtra("coin"));

        // the result screen closes: the check-in dialog follows, with its seven days; one of day 1's red-packet
        // check-ins goes through (Home/Checkin) to the reward dialog
        Activity coins = Robolectric.buildActivity(CoinRewardActivity.class, result).setup().get();
        coins.finish();
        next = Rewards.nextStarted(home);
        assertEquals(CheckInDialog.class.getName(), next.getComponent().getClassName());
        CheckInDialog checkin = Robolectric.buildActivity(CheckInDialog.class, next).setup().get();
        Rewards.await(() -> checkin.dayViews != null);
        TextView day1 = checkin.dayViews[0].findViewById(R.id.tv_day_coin);
        assertEquals("100", day1.getText().toString());
        assertTrue(day1.getHeight() > 0);
        checkin.findViewById(R.id.btn_normal).performClick();
        Intent reward = Rewards.nextStarted(checkin);
        assertEquals(RewardDialogLauncher.class.getName(), reward.getComponent().getClassName());
        assertEquals("50", new JSONObject(reward.getStringExtra("ext_popwindow_model")).optString("rewardCount"));
        checkin.finish();
    }

    /**
     * The newcomer series in the newcomer (non-standard) mode, after the newcomer reward and today's check-in: the rule's
     * waiting check-in is set as an alarm to the service, and the alarm opens the newcomer check-in dialog.
     */
    @Test
    public void newcomerModeCheckinAlarmOpensItsCheckinDialog() throws Exception {
        BackendServer.stop();
        StartFlowTest.startBackend(data -> data.getJSONObject("checkin").getJSONObject("setting").put("delaySeconds", 30));
        Rewards.openRewards();
        post("Home/DoFirst", null);
        post("Home/Checkin", "checkinType");

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerManager manager = NewcomerManager.getInstance();
        manager.startNewcomer(home);
        AdRuleInfo[] rule = new AdRuleInfo[1];
        manager.attachAndLoad(home, r -> rule[0] = r);
        Rewards.await(() -> rule[0] != null);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(rule[0].countdownSeconds * 1000, alarm.getTriggerAtMs() - SystemClock.elapsedRealtime(), 5000L);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("NewcomerService_check_in", fired.getAction());

        Robolectric.buildService(NewcomerService.class, fired).create().startCommand(0, 1);
        Intent next = Rewards.nextStarted(home);
        assertEquals(NewcomerCheckinDialog.class.getName(), next.getComponent().getClassName());
        // the dialog shows its action: today's check-in is done, so it offers more coins
        NewcomerCheckinDialog dialog = Robolectric.buildActivity(NewcomerCheckinDialog.class, next).setup().get();
        Rewards.await(() -> dialog.dayViews != null);
        TextView action = dialog.findViewById(R.id.tv_countdown);
        assertEquals("赚取更多金币", action.getText().toString());
        assertTrue(action.getHeight() > 0);
        dialog.finish();
    }

    /** A claim the user made on another page (the newcomer reward, today's check-in). */
    private static void post(String path, String zeroParam) throws InterruptedException {
        boolean[] done = new boolean[1];
        HttpRequest request = HttpRequest.newPost().setBaseUrl(AppConfig.getApiBaseUrl()).setPath(path);
        if (zeroParam != null) {
            request.addParam(zeroParam, 0);
        }
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                done[0] = success;
            }
        });
        Rewards.await(() -> done[0]);
    }
}
