package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.nativebind.FeedAdListener;
import cn.app.dialer.R;
import app.ad.listener.AdCallbacks;
import com.app.sdk.module.widget.PopupAdView;
import app.start.StartFlowTest;

/**
 * The ad views screens embed load an ad into themselves once created (their auto load): the feed cards (ad.view.FeedAdView over AdModule,
 * ads.feed.FeedAdView over AdManager2), the native cards (NativeFeedAdView; GmNativeAdView, which takes self-rendered ads only) and the pop-up card.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() throws Exception {
        StartFlowTest.startBackend(data -> { });
        AdTestSupport.startAdSdk(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    @After
    public void tearDown() throws Exception {
        AdTestSupport.stopBackend();
    }

    private void await(String event) {
        AdTestSupport.idleUntil(() -> !events.isEmpty());
        assertEquals("[" + event + "]", events.toString());
        events.clear();
    }

    @Test
    public void adViewsLoadAnAdIntoThemselves() {
        ad.view.FeedAdView card = new ad.view.FeedAdView(activity);
        root.addView(card);
        card.setListener(new AdCallbacks.AdShowCallback() {
            @Override
            public void onAdShow() {
                events.add("card show");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("card error " + code);
            }
        });
        await("card show");
        assertTrue(card.getChildCount() > 0);

        ads.feed.FeedAdView feed = new ads.feed.FeedAdView(activity);
        root.addView(feed);
        feed.setListener(AdTestSupport.recordFeed(events));
        await("feed show");
        assertTrue(feed.getChildCount() > 0);

        // the native cards as the screens' layouts declare them
        LayoutInflater.from(activity).inflate(R.layout.pub_call_show_activity_wechat_video, root);
        ads.feed.NativeFeedAdView nativeCard = root.findViewById(R.id.native_feed);
        nativeCard.setListener(new FeedAdListener() {
            @Override
            public void onAdShow() {
                events.add("native show");
            }

            @Override
            public void onAdError(int code, String msg) {
                events.add("native error " + code);
            }
        });
        await("native show");

        LayoutInflater.from(activity).inflate(R.layout.pub_newcomer_4_dialog_newcomer_reward, root);
        ad.view.GmNativeAdView gm = root.findViewById(R.id.qfq_native_feed);
        gm.setListener(new AdCallbacks.AdInteractionCallback() {
            @Override
            public <T> void onAdShow(T ad) {
                events.add("gm show");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("gm error " + code);
            }
        });
        // the stand-in's native ad is a template ad, which this card refuses (it binds self-rendered ads only)
        await("gm error 404");

        PopupAdView popup = new PopupAdView(activity, null, "popup", false);
        root.addView(popup);
        android.view.ViewGroup popupAd = popup.findViewById(R.id.qfq_pop_ad_container);
        AdTestSupport.idleUntil(() -> popupAd.getChildCount() > 0);
    }

    @Test
    public void popUpCardWithoutAnAdTakesItselfOut() throws Exception {
        // no ad code
        root.addView(new PopupAdView(activity, null, "", false));
        // no ad config, so no ad for the code
        AdTestSupport.resetAdSdk();
        root.addView(new PopupAdView(activity, null, "popup", false));
        AdTestSupport.idleUntil(() -> root.getChildCount() == 0);
    }

    @Test
    public void removingARunnablePostedTwiceDropsBothCopies() {
        ad.core.LockedHandler handler = new ad.core.LockedHandler();
        Runnable record = () -> events.add("ran");
        handler.postDelayed(record, 100);
        handler.postDelayed(record, 100);
        handler.removeCallbacks(record);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(events.isEmpty());
    }

    @Test
    public void buttonInAHorizontalScrollRowTakesItsClick() {
        com.app.sdk.module.widget.OriginHorizontalScrollView row = new com.app.sdk.module.widget.OriginHorizontalScrollView(activity);
        android.widget.Button button = new android.widget.Button(activity);
        button.setOnClickListener(v -> events.add("click"));
        row.addView(button, 200, 100);
        root.addView(row, 400, 100);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 50, 50, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 50, 50, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("[click]", events.toString());
    }
}
