package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import ad.adapter.AdSlotLoader;
import ad.adapter.FeedAdChannel;
import ad.bridge.AdManager2;
import app.ad.select.AdRequests;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;
import app.ad.listener.AdCallbacks;
import app.reward.RewardBuilder;
import app.sdk.api.AdModule;
import app.sdk.api.ServiceLocator;
import app.util.AdCacheUtil;
import vch.qqf.common.loader.QfqAdLoader;
import app.start.StartFlowTest;

/**
 * The ad service screens call (the registered AdModule, and AdManager2) loads and shows each format on the
 * network stand-ins and reports show, reward and close back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class AdServiceTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        // an express (render type 1) interaction slot
        StartFlowTest.startBackend(data -> data.getJSONObject("adServer").getJSONObject("config").put("position", new JSONArray()
                .put(new JSONObject().put("code", "interaction").put("type", 3).put("csj", "interaction-1").put("csjRenderType", 1)
                        .put("priority2020", new JSONObject().put("csj", 1)))));
        AdTestSupport.startAdSdk(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() throws Exception {
        AdTestSupport.stopBackend();
    }

    private QfqAdLoader.QfqFeedCallback feed(String name) {
        return new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                events.add(name + " show");
            }

            @Override
            public void onAdError(int code, String msg) {
                events.add(name + " error " + code);
            }
        };
    }

    private AdCallbacks.ResponseCallback response(String name) {
        return new AdCallbacks.ResponseCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                events.add(name + " " + success);
            }

            @Override
            public void onRewardVerify() {
                events.add(name + " reward");
            }

            @Override
            public void onVideoShow(String adId) {
                events.add(name + " show");
            }
        };
    }

    private void run(Runnable call, String expected) {
        events.clear();
        call.run();
        String last = expected.substring(expected.lastIndexOf(", ") + 2, expected.length() - 1);
        AdTestSupport.idleUntil(() -> events.contains(last) || events.stream().anyMatch(e -> e.contains("err") || e.endsWith("false")));
        assertEquals(expected, events.toString());
    }

    @Test
    public void eachFormatLoadsShowsAndReportsBack() {
        AdModule ads = ServiceLocator.getInstance().getAdModule();
        run(() -> ads.showAdNative(new RewardBuilder(activity, "np_reward"), response("reward")), "[reward show, reward true]");
        run(() -> ads.showAdFeed(new RewardBuilder(activity, "np_video"), response("video")), "[video show, video true]");
        run(() -> AdManager2.loadFullScreenVideoByCode(activity, "np_fullscreen", (ok, msg) -> events.add("full " + ok)), "[full true]");
        run(() -> ads.showAdInterstitial(new RewardBuilder(activity).setHeadlineAndSubText("mix", "mix2"), response("mix")), "[mix show, mix true]");
        run(() -> ads.loadAdVideo(new RewardBuilder(activity, "interaction"), new AdCallbacks.AdClickCallback() {
            @Override
            public void onResponse(boolean hasAd) {
                events.add("interaction " + hasAd);
            }

            @Override
            public void onAdShow() {
                events.add("interaction show");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("interaction err " + code + " " + msg);
            }
        }), "[interaction show, interaction true]");
        run(() -> AdManager2.loadFeedAdDefault(activity, 0, container, "feed", feed("feed")), "[feed show]");
        run(() -> AdManager2.loadNativeFeedAd(activity, 0, container, false, 0, 0, "native", feed("native")), "[native show]");
        run(() -> ads.loadAdBanner(new RewardBuilder(activity, container).setPageTag("banner", 0), new AdCallbacks.AdShowCallback() {
            @Override
            public void onAdShow() {
                events.add("banner show");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("banner error " + code);
            }
        }), "[banner show]");
    }

    @Test
    public void slotPreloadCachesAnAdOfTheSlotsKind() {
        AdCacheUtil.loadVideoAdAt(activity, "cached_video");
        AdCacheUtil.loadFullscreenAdAt(activity, "cached_fullscreen");
        AdTestSupport.idleUntil(() -> AdCacheUtil.isVideoAdReady(activity, "cached_video")
                && AdCacheUtil.isFullscreenAdReady(activity, "cached_fullscreen"));
        // the network's reward video and full-screen video wait in the caches of their units
        AdRequestInfo video = AdRequests.getAd("cached_video", 4);
        AdRequestInfo fullscreen = AdRequests.getAd("cached_fullscreen", 5);
        assertTrue(AdSlotLoader.hasValidAd(video.getChannel(), 4, video.getAdId()));
        assertTrue(AdSlotLoader.hasValidAd(fullscreen.getChannel(), 5, fullscreen.getAdId()));
    }

    @Test
    @Config(instrumentedPackages = "com.bytedance.sdk.openadsdk", shadows = AdServiceTest.VerticalImageFeedAd.class)
    public void feedAdOfAnotherImageModeReportsAnError() {
        AdRequest request = new AdRequest.Builder().adCode("feed").adViewAcceptedSize(1080, 0).build();
        new FeedAdChannel(request, AdRequests.getAd("feed", 0), activity).loadBanner(container, AdTestSupport.recordFeed(events));
        AdTestSupport.idleUntil(() -> !events.isEmpty());
        assertEquals("[feed error 2000]", events.toString());
    }

    /** The network's feed ad in a mode the feed shows none of: a vertical image. */
    @Implements(className = "com.bytedance.sdk.openadsdk.BlankFeedAd")
    public static class VerticalImageFeedAd {
        @Implementation
        protected int getImageMode() {
            return 16;
        }
    }
}
