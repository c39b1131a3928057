package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.nativebind.OrderBuilder;
import backend.BackendServer;
import cn.app.dialer.R;
import ui.reward.RewardResultActivity;

/**
 * The reward result screen shows the model's title, amount and unit, keeps its close hidden until
 * the countdown ends, ignores back, and reports the pressed button's data to the caller's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardResultTest {

    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        BackendServer.start(0);
        Rewards.openRewards();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private Activity open(OrderBuilder model) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RewardResultActivity.start(home, model, "r3", results::add);
        return Robolectric.buildActivity(RewardResultActivity.class, Rewards.nextStarted(home)).setup().get();
    }

    @Test
    public void doubleButtonShowsRewardRevealsCloseAndReportsItsData() throws Exception {
        Activity result = open(new OrderBuilder().withTitle("获得奖励").withCoin(100).withSubtitle("奖励翻倍")
                .withMultiple(2).withType("double").withDismissible(true));
        assertEquals("获得奖励", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+100金币", ((TextView) result.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("X2倍", ((TextView) result.findViewById(R.id.tv_multi)).getText().toString());
        View close = result.findViewById(R.id.iv_close);
        assertEquals(View.GONE, close.getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
        // on a phone-sized screen the title, amount, button word and close all get room
        Rewards.layOut(result);
        for (int id : new int[]{R.id.tv_title, R.id.tv_reward, R.id.tv_positive_text, R.id.iv_close}) {
            assertTrue(result.getResources().getResourceEntryName(id), result.findViewById(id).getHeight() > 0);
        }

        assertTrue(result.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(result.isFinishing());
        result.findViewById(R.id.btn_positive).performClick();
        assertEquals(List.of("double"), results);
        assertTrue(result.isFinishing());
    }

    @Test
    public void closeOnlyCountsDownBeforeItReportsAndCloseViewReportsEmpty() throws Exception {
        // the newcomer reward's model (BaseHomeActivity.showNewcomerReward), which names no close button
        Activity result = open(new OrderBuilder().setTitle("新人奖励").setStyle(3).setAmount("3000.0").setUnit("金币").setEnabled(true));
        TextView positive = result.findViewById(R.id.tv_positive_text);
        // the countdown starts once the button is attached, at the first frame
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertEquals("+3000.0金币", ((TextView) result.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("收下奖励 (3s)", positive.getText().toString());
        result.findViewById(R.id.btn_positive).performClick();
        assertTrue(results.isEmpty());
        for (int second = 0; second < 3; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals("收下奖励", positive.getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_close).getVisibility());
        result.findViewById(R.id.btn_positive).performClick();
        assertEquals(List.of("close"), results);

        Activity other = open(new OrderBuilder().withDescription("签到成功").withDismissible(true));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("签到成功", ((TextView) other.findViewById(R.id.tv_reward)).getText().toString());
        other.findViewById(R.id.iv_close).performClick();
        assertEquals(List.of("close", ""), results);
        assertTrue(other.isFinishing());
    }
}
