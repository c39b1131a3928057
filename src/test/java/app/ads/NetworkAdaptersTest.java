package app.ads;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.adapter.AdSlotLoader;
import ad.bridge.AdManager2;
import cache.AdInstance;
import app.start.StartFlowTest;

/**
 * A full-screen slot configured for a network channel goes through the ad factory to the mediation network's
 * full-screen adapter (the SDK started the mediation SDK), which loads and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkAdaptersTest {

    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StartFlowTest.startBackend(data -> data.getJSONObject("adServer").getJSONObject("config").put("position", new JSONArray()
                .put(new JSONObject().put("code", "np_fullscreen").put("type", 5).put("csj", "fullscreen-9")
                        .put("priority2020", new JSONObject().put("csj", 1)))));
        AdTestSupport.startAdSdk(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        AdTestSupport.stopBackend();
    }

    @Test
    public void fullScreenSlotOfANetworkLoadsThroughItsAdapter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager2.loadFullScreenVideoByCode(activity, "np_fullscreen", (ok, msg) -> events.add("full " + ok));
        AdTestSupport.idleUntil(() -> !events.isEmpty());
        assertEquals("[full true]", events.toString());
    }

    @Test
    @Config(instrumentedPackages = "ad.adapter") // the loader's clock is Robolectric's
    public void slotLoaderStillLoadsAfterLowMemoryDroppedItsExpiredEntry() {
        AdSlotLoader<Object, Object> loader = new AdSlotLoader<>("slot-1", 5, "csj");
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        AdInstance.trimMemory();
        loader.loadAd(new AdSlotLoader.AdProvider<Object, Object>() {
            public void requestLoad(AdSlotLoader.LoadCallback<Object> callback) {
                events.add("requested");
            }

            public void notifySuccess(Object ad, Object listener) {
            }

            public void notifyError(int code, String message, Object listener) {
            }
        }, null);
        assertEquals("[requested]", events.toString());
    }
}
