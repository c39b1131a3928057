package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.startup.InitializationProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.bridge.JsBridge2;
import app.sdk.api.ServiceLocator;
import app.redpacket.RoundRedPacketManager;
import app.util2.LazyValue;
import app.webview.WebViewActivity;
import backend.BackendServer;
import callback.JsCallback;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;
import cn.app.dialer.R;
import session.SessionManager;
import vch.qqf.common.QfqBaseInitializer;

/**
 * The round red packet on a video page fills lap by lap (video/index, video/award-coin per lap),
 * opens its reward dialog when the rounds are full, and pays it (video/zhuan-quan-red-packet-*);
 * a web page's speed-up request gets its result back as a script call.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start(0);
        Rewards.openRewards();
        // the manager and the dialog's open flag live as long as the process: fresh, as a new process has
        Field holder = RoundRedPacketManager.class.getDeclaredField("instanceHolder");
        holder.setAccessible(true);
        Field value = LazyValue.class.getDeclaredField("cachedValue");
        value.setAccessible(true);
        value.set(holder.get(null), null);
        Field showing = BaseRoundRedPacketRewardDialog.class.getDeclaredField("sShowing");
        showing.setAccessible(true);
        showing.set(null, false);
        MMKV.defaultMMKV().encode("round_redpacket_first_skip_last_round", false);
        // the activity tracker the manager asks for the top activity follows this test's application
        Utils.init(RuntimeEnvironment.getApplication());
        // the host's part: the androidx-startup provider creates the library's initializer (after the SDK start)
        Robolectric.setupContentProvider(InitializationProvider.class, "cn.app.dialer.androidx-startup");
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        Field initializers = QfqBaseInitializer.class.getDeclaredField("INITIALIZERS");
        initializers.setAccessible(true);
        ((List<?>) initializers.get(null)).clear();
    }

    /** A video page with the round red packet view, bound to its lifecycle as the page binds it. */
    private static RoundRedPacketView videoPage() throws InterruptedException {
        AppCompatActivity video = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RoundRedPacketView view = new RoundRedPacketView(video);
        video.setContentView(view);
        view.bindLifecycle(video);
        Rewards.await(() -> RoundRedPacketManager.getInstance().getRoundCount() > 0);
        return view;
    }

    private static void play(long seconds) throws InterruptedException {
        for (long s = 0; s < seconds; s++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // the lap's claim goes to the backend in the background
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void newcomersFirstLapFillsTheRoundsAndTheDialogPays() throws Exception {
        RoundRedPacketView view = videoPage();
        TextView count = view.findViewById(R.id.tv_round_count);
        // a newcomer starts one lap short of the server's three
        assertEquals("2/3", count.getText().toString());
        play(5);
        assertEquals("3/3", count.getText().toString());
        play(11);
        // opened from the activity on top when the rounds filled
        Intent open = shadowOf(ActivityUtils.getTopActivity()).getNextStartedActivity();
        assertEquals(RoundRedpacketRewardDialog.class.getName(), open.getComponent().getClassName());

        RoundRedpacketRewardDialog dialog = Robolectric.buildActivity(RoundRedpacketRewardDialog.class, open).setup().get();
        TextView message = dialog.findViewById(R.id.tv_message);
        Rewards.await(() -> message.getText().length() > 0);
        assertEquals("+30", message.getText().toString());
        // taken without the video: the coins and the offer to double them, and a new set of rounds from 0
        dialog.findViewById(R.id.btn_negative).performClick();
        Rewards.await(() -> MMKV.defaultMMKV().decodeBool("round_redpacket_first_skip_last_round"));
        assertTrue(dialog.isFinishing());
        assertEquals("0/3", count.getText().toString());
    }

    @Test
    public void initializerOpensTheWithdrawPageForItsTab() {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(SessionManager.getInstance().handleScheme("qfq_video_withdraw"));
        Intent web = shadowOf(top).getNextStartedActivity();
        assertEquals(ServiceLocator.getShareModule().getShareCode() + "luckybrush/account/withdraw", web.getStringExtra("ext_webView_from_url"));
    }

    @Test
    public void laterLapsClaimTheirCoinsOneByOne() throws Exception {
        MMKV.defaultMMKV().encode("round_redpacket_first_skip_last_round", true);
        RoundRedPacketView view = videoPage();
        TextView count = view.findViewById(R.id.tv_round_count);
        assertEquals("0/3", count.getText().toString());
        play(6);
        assertEquals("1/3", count.getText().toString());
        // a tap before the rounds are full only hints
        view.performClick();
        assertEquals(null, shadowOf((Activity) view.getContext()).getNextStartedActivity());
    }

    @Test
    public void webSpeedupResultGoesBackToThePage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ext_webView_from_url", "https://web.example/page/round");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        JsBridge2 bridge = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        Field listener = JsBridge2.class.getDeclaredField("listener");
        listener.setAccessible(true);
        // the page asks for the speed-up packet
        ((JsCallback) listener.get(bridge)).onRewardRequested();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(RoundRedpacketRewardDialog.class.getName(), open.getComponent().getClassName());

        RoundRedpacketRewardDialog dialog = Robolectric.buildActivity(RoundRedpacketRewardDialog.class, open).setup().get();
        Rewards.await(() -> ((TextView) dialog.findViewById(R.id.tv_message)).getText().length() > 0);
        // watched: the reward video, then the coins
        dialog.findViewById(R.id.btn_positive).performClick();
        Rewards.await(() -> "javascript:openSpeedupRoundRedpacketResult(1, 1)".equals(shadowOf(page.getWebView()).getLastLoadedUrl()));
        assertEquals("javascript:openSpeedupRoundRedpacketResult(1, 1)", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertEquals(RewardPopActivityV2.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
