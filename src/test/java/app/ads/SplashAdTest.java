package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.core.SplashAdManager;
import app.start.StartFlowTest;

/**
 * SplashAdManager loads a splash ad for its code through the network adapter the config selects and shows it;
 * a slot that fails is tried once more as the backup, then reported as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // a splash position whose slot id is empty: its load fails
        StartFlowTest.startBackend(data -> data.getJSONObject("adServer").getJSONObject("config").put("position", new JSONArray()
                .put(new JSONObject().put("code", "splash_empty").put("type", 1).put("csj", "")
                        .put("priority2020", new JSONObject().put("csj", 1)))));
        AdTestSupport.startAdSdk(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        AdTestSupport.stopBackend();
    }

    private SplashAdManager splash() {
        SplashAdManager manager = new SplashAdManager();
        manager.setListener(new SplashAdManager.Listener() {
            @Override
            public void onShow(boolean isPreload) {
                events.add("show " + isPreload);
            }

            @Override
            public void dismiss() {
                events.add("dismiss");
            }

            @Override
            public void onLoadFailed(String report) {
                events.add("failed");
            }
        });
        return manager;
    }

    @Test
    public void splashAdLoadsAndShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        splash().loadAd(activity, "splash", 5000);
        AdTestSupport.idleUntil(() -> !events.isEmpty());
        assertEquals("[show false]", events.toString());
    }

    @Test
    public void failedSlotIsRetriedOnceAsBackupThenFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        splash().loadAd(activity, "splash_empty", 5000);
        AdTestSupport.idleUntil(() -> !events.isEmpty());
        assertEquals("[failed]", events.toString());
    }
}
