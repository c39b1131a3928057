package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.api.AdSdk;
import app.ad.sdk.feature.popad.pull.AdDisplayActivity;
import app.sdk.core.ads.popad.reward.RedPacketPopActivity;
import cn.app.dialer.R;
import dralarel.cnopnog9.yuers2.varuxda3.popad.PopAdActivity;
import app.start.StartFlowTest;

/**
 * The full-screen ad page the SDK's full-screen launcher opens shows its ad; the transparent page that hosts
 * an interaction ad closes once the ad was shown and dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {

    private Application app;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        StartFlowTest.startBackend(data -> data.getJSONObject("adServer").getJSONObject("config").put("position", new JSONArray()
                .put(new JSONObject().put("code", "interaction").put("type", 3).put("csj", "interaction-1").put("csjRenderType", 1)
                        .put("priority2020", new JSONObject().put("csj", 1)))));
        app = RuntimeEnvironment.getApplication();
        AdTestSupport.startAdSdk(app);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the SDK start opened before the test's own
        }
    }

    @After
    public void tearDown() throws Exception {
        AdTestSupport.stopBackend();
    }

    @Test
    public void fullScreenAdPageShowsItsAd() {
        AdSdk.getNativeAd().preloadFullScreen(host, "popup");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PopAdActivity.class.getName(), intent.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(PopAdActivity.class, intent).setup().get();
        ViewGroup container = page.findViewById(R.id.qfq_pop_ad_container);
        AdTestSupport.idleUntil(() -> container.getChildCount() > 0 || page.isFinishing());
        assertFalse(page.isFinishing());
    }

    @Test
    public void redPacketPageWithoutItsPopupInfoCloses() {
        Intent intent = new Intent(app, RedPacketPopActivity.class);
        assertTrue(Robolectric.buildActivity(RedPacketPopActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void interactionAdPageClosesAfterItsAd() {
        // the page reads its ad code under the hidden extra key
        Intent intent = new Intent(app, AdDisplayActivity.class).putExtra("", "interaction");
        Activity page = Robolectric.buildActivity(AdDisplayActivity.class, intent).setup().get();
        AdTestSupport.idleUntil(page::isFinishing);
        assertTrue(page.isFinishing());
    }
}
