package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.checkin.CheckInActivity;
import app.checkin.NewcomerRewardActivity;
import app.user.AppConfig;
import app.user.UserCenter;
import backend.BackendServer;
import cn.app.dialer.R;
import com.app.sdk.net.HttpRequest;
import ui.reward.RewardResultActivity;

/**
 * The check-in setting decides the page (a newcomer gets the newcomer reward page, others the
 * check-in page); checking in credits the day's coins, the reward video doubles them through
 * Charge/MultipleDo, and a second check-in on the same day gets the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start(0);
        Rewards.openRewards();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void newcomerPageThenCheckinDoubledThenRefused() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UserCenter.getInstance().loadCheckinSetting(home, 70);
        Intent next = Rewards.nextStarted(home);
        assertEquals(NewcomerRewardActivity.class.getName(), next.getComponent().getClassName());
        Activity newcomer = Robolectric.buildActivity(NewcomerRewardActivity.class, next).setup().get();
        newcomer.findViewById(R.id.ll_action).performClick();
        assertEquals(3000f, shadowOf(newcomer).getResultIntent().getFloatExtra("count", 0), 0f);

        // the newcomer reward is claimed (what the home screen does with that result)
        boolean[] claimed = new boolean[1];
        HttpRequest.newPost().setBaseUrl(AppConfig.getApiBaseUrl()).setPath("Home/DoFirst")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        claimed[0] = success;
                    }
                });
        Rewards.await(() -> claimed[0]);

        UserCenter.getInstance().loadCheckinSetting(home, 70);
        next = Rewards.nextStarted(home);
        assertEquals(CheckInActivity.class.getName(), next.getComponent().getClassName());
        Activity checkin = Robolectric.buildActivity(CheckInActivity.class, next).setup().get();
        checkin.findViewById(R.id.btn_normal).performClick();
        Activity result = Robolectric.buildActivity(RewardResultActivity.class, Rewards.nextStarted(checkin)).setup().get();
        assertEquals("+100金币", ((TextView) result.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals(3100, UserCenter.getInstance().getCoin());

        result.findViewById(R.id.btn_positive).performClick();
        Intent doubled = Rewards.nextStarted(checkin);
        assertEquals(RewardResultActivity.class.getName(), doubled.getComponent().getClassName());
        assertEquals(3200, UserCenter.getInstance().getCoin());
        assertTrue(checkin.isFinishing());

        // the page opened again on the setting held from before the check-in
        Activity again = Robolectric.buildActivity(CheckInActivity.class, new Intent(home, CheckInActivity.class).putExtra("isLatestData", true)).setup().get();
        again.findViewById(R.id.btn_normal).performClick();
        Rewards.await(again::isFinishing);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(3200, UserCenter.getInstance().getCoin());
    }
}
