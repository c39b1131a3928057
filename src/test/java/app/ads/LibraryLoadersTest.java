package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.startup.InitializationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads.loader.AdLoaderImpl;
import sdk.qfq.AdLoaderManager;
import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import app.start.StartFlowTest;

/**
 * Once the SDK has started and the user is in, the app hands its loaders to the common library (the content
 * module's initializer keeps the ad loader); the library's ad requests then load and show through the app's ads.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryLoadersTest {

    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StartFlowTest.startBackend(data -> { });
        // the host's part: the androidx-startup provider creates the library's initializers
        Robolectric.setupContentProvider(InitializationProvider.class, "cn.app.dialer.androidx-startup");
        AdTestSupport.startAdSdk(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        AdTestSupport.stopBackend();
    }

    private IAdCallback.IVideoCallback video(String name) {
        return new IAdCallback.IVideoCallback() {
            @Override
            public void onResponse(boolean success, String adCode) {
                events.add(name + " " + success);
            }

            @Override
            public void onVideoShow(String adCode) {
                events.add(name + " show");
            }

            @Override
            public void onVideoSkip() {
            }

            @Override
            public void onAdVideoBarClick() {
            }
        };
    }

    @Test
    public void libraryAdRequestsGoThroughTheAppsLoader() {
        QfqAdLoader loader = AdLoaderManager.getInstance().getAdLoader();
        assertTrue(loader instanceof AdLoaderImpl);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        loader.loadRewardedVideo(new AdConfig(activity, "np_reward"), video("reward"));
        AdTestSupport.idleUntil(() -> events.contains("reward true") || events.contains("reward false"));
        assertEquals("[reward show, reward true]", events.toString());

        events.clear();
        loader.loadMixVideo(new AdConfig(activity, "mix").setAdCode2("mix2"), video("mix"));
        AdTestSupport.idleUntil(() -> events.contains("mix true") || events.contains("mix false"));
        assertEquals("[mix show, mix true]", events.toString());

        events.clear();
        loader.loadFeed(activity, container, "feed", new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                events.add("feed show");
            }

            @Override
            public void onAdError(int code, String msg) {
                events.add("feed error " + code);
            }
        });
        AdTestSupport.idleUntil(() -> !events.isEmpty());
        assertEquals("[feed show]", events.toString());
    }
}
