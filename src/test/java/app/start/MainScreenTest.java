package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.feed.ModulePagerView;
import app.dialer.callshow.CallShowDetailActivity;
import app.dialer.ui.DialerMainActivity;
import app.events.EventTag;
import app.model.ShowBean;
import app.remote.AppJsonConfig;
import app.reward.RewardBuilder;
import app.sdk.api.AdModule;
import app.sdk.api.ServiceLocator;
import app.tabs.BottomTabManager2;
import eventbus.EventBus;

/**
 * The main screen after the splash: the after-splash ad queue, the tab-switch and back ads (and their 60 s
 * throttle), phone-state listening once the permission is there, and the double back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The ad codes the main screen asks the app's ad module for (the registered module still does the work). */
    private final List<String> adsAsked = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StartFlowTest.clearProcessState(); // as in a new process: an earlier test class may have started the SDK
        // the remote config asks for an interstitial after the splash and gives tab/back ads a 100 % chance; the ad
        // config has ad popups on
        StartFlowTest.startBackend(data -> {
            data.getJSONObject("configs").getJSONObject("Home/GetAppJsonConfig")
                    .put("afterSplashad", true).put("afterSplashadType", "interaction")
                    .put("ad_Config", new JSONObject().put("DialerNewinteraction", new JSONObject().put("tabProbability", 100).put("backProbability", 100)));
            data.getJSONObject("adServer").getJSONObject("config").put("adPopConfirm", 1);
        });
        ReflectionHelpers.setField(AppJsonConfig.getInstance(), "cached", null); // answered by this backend, not a copy kept by earlier tests

        AdModule adModule = ServiceLocator.getAdModule();
        ServiceLocator.getInstance().registerService(AdModule.class, (AdModule) Proxy.newProxyInstance(AdModule.class.getClassLoader(),
                new Class<?>[]{AdModule.class}, (proxy, method, args) -> {
                    if (args != null && args.length > 0 && args[0] instanceof RewardBuilder) {
                        adsAsked.add(method.getName() + " " + ((RewardBuilder) args[0]).getHeadline());
                    }
                    return method.invoke(adModule, args);
                }));
    }

    @After
    public void tearDown() {
        StartFlowTest.stopBackend();
        StartFlowTest.clearProcessState();
    }

    private static void idle(int seconds) {
        for (int tick = 0; tick < seconds * 10; tick++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void mainScreenQueuesTheAfterSplashAdAndShowsTabAndBackAds() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<DialerMainActivity> controller = StartFlowTest.launchController(app);
        DialerMainActivity main = controller.get();
        idle(2);
        // the after-splash interstitial went through the task queue, which moved on once it closed
        assertTrue(adsAsked.contains("loadAdVideo splash_interaction"));
        assertTrue(((List<?>) ReflectionHelpers.getField(main, "tasks")).isEmpty());

        // back from a call-show detail opened over the main screen shows the back ad
        openDetailAndGoBack(app, controller);
        assertEquals(1, Collections.frequency(adsAsked, "loadAdVideo dialer_back_interaction"));

        // a tab switch shows the tab ad; for 60 s after it, neither another switch nor a back shows one
        ModulePagerView pager = ReflectionHelpers.getField(main, "pager");
        pager.setCurPage(1);
        idle(1);
        pager.setCurPage(2);
        idle(1);
        openDetailAndGoBack(app, controller);
        assertEquals(1, Collections.frequency(adsAsked, "loadAdVideo dialer_tab_interaction"));
        assertEquals(1, Collections.frequency(adsAsked, "loadAdVideo dialer_back_interaction"));
    }

    @Test
    public void tabBarShowsWhenATabTurnsClippingOffWithoutABackgroundColour() throws Exception {
        StartFlowTest.stopBackend();
        StartFlowTest.startBackend(data -> {
            JSONObject template = data.getJSONObject("adServer").getJSONObject("config").getJSONObject("template");
            for (String list : new String[]{"bottomNavigationList", "verifyBottomNavigationList"}) {
                template.getJSONObject(list).getJSONArray("list").getJSONObject(0).put("ext", new JSONObject().put("clipChildren", false));
            }
        });
        try {
            forgetTabConfig(); // read from this backend, as in a new process
            DialerMainActivity main = StartFlowTest.launch(RuntimeEnvironment.getApplication());
            ModulePagerView pager = ReflectionHelpers.getField(main, "pager");
            assertEquals(4, pager.getBottomTabView().getChildCount());
        } finally {
            forgetTabConfig();
        }
    }

    private static void forgetTabConfig() {
        ReflectionHelpers.setField(BottomTabManager2.getInstance(), "navigationList", null);
        ReflectionHelpers.setField(BottomTabManager2.getInstance(), "bottomConfig", null);
    }

    /** The user opens a call-show detail over the main screen and goes back, as Android runs their lifecycles. */
    private static void openDetailAndGoBack(Application app, ActivityController<DialerMainActivity> main) {
        ShowBean show = new ShowBean();
        show.setId(12);
        show.setTitle("Rain");
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", new ArrayList<>(Collections.singletonList(show)));
        main.pause().stop();
        ActivityController<CallShowDetailActivity> detail = Robolectric.buildActivity(CallShowDetailActivity.class,
                new Intent(app, CallShowDetailActivity.class).putExtra("argument_bundle", bundle)).setup();
        detail.pause();
        main.restart().resume();
        detail.stop().destroy();
    }

    @Test
    public void phoneListeningWaitsForThePermissionAndBackTwiceSendsTheAppBack() {
        Application app = RuntimeEnvironment.getApplication();
        DialerMainActivity main = StartFlowTest.launch(app);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        assertNull(shadowOf(telephony).getLastTelephonyCallback());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        EventBus.getInstance().post(new EventTag("START_CALL_LISTENER", null));
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(telephony).getLastTelephonyCallback());

        // double back: the first press asks for a second one, which sends the app to the back without closing it
        int toasts = ShadowToast.shownToastCount();
        main.onBackPressed();
        main.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(!main.isFinishing());
    }

    @Test
    public void aChannelWithoutScreenshotsGetsASecureWindow() throws Exception {
        StartFlowTest.stopBackend();
        StartFlowTest.startBackend(data -> data.getJSONObject("screenStatus").put("default", false));
        DialerMainActivity main = StartFlowTest.launch(RuntimeEnvironment.getApplication());
        // the attributes the window was last given, not the activity's own copy
        Object viewRoot = ReflectionHelpers.callInstanceMethod(main.getWindow().getDecorView(), "getViewRootImpl");
        WindowManager.LayoutParams applied = ReflectionHelpers.getField(viewRoot, "mWindowAttributes");
        for (int second = 0; second < 20 && (applied.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0; second++) {
            idle(1); // the screen-status request to the backend stand-in is answered off the main thread
        }
        assertTrue((applied.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
}
