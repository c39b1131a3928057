package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.feed.ModulePagerView;
import app.ads.AdSdkManager;
import app.client.core.common.SdkManager;
import app.config4.FunctionConfigManager;
import app.dialer.ui.DialerMainActivity;
import app.sdk.api.ServiceLocator;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.ui.splash.SplashVideoActivity;
import backend.BackendServer;
import cn.app.dialer.R;
import splashapi.ContextUtils;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** S1-S6, S8 (and S3's refusal): the first start from the launcher, through consent and the splash, to the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The system's part of a launch: the app's task runs, the splash video can play. */
    static Intent systemPart(Application app) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.isRunning = true;
        task.numActivities = 1;
        task.baseIntent = launch;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(task);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(appTask));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/2131755033")),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        return launch;
    }

    /** A first launch as a user makes it: the user agrees to the privacy screen, the splash runs to its end. */
    public static DialerMainActivity launch(Application app) {
        return launchController(app).get();
    }

    /** {@link #launch}, keeping the main screen's controller; each screen that finishes is destroyed as Android does. */
    static ActivityController<DialerMainActivity> launchController(Application app) {
        Intent launch = systemPart(app);
        ActivityController<DialerMainActivity> mainController = Robolectric.buildActivity(DialerMainActivity.class, launch).setup();
        DialerMainActivity main = mainController.get();
        List<Activity> screens = new ArrayList<>(Collections.singletonList(main));
        List<ActivityController<? extends Activity>> controllers = new ArrayList<>(Collections.singletonList(mainController));
        List<Intent> intents = new ArrayList<>(Collections.singletonList(launch));
        for (int tick = 0; tick < 300 && (screens.size() > 1 || tick < 20); tick++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                ActivityController<? extends Activity> controller;
                try {
                    controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                Activity screen = controller.get();
                screens.add(screen);
                controllers.add(controller);
                intents.add(next);
                if (screen instanceof PrivacyActivity) {
                    screen.findViewById(R.id.tv_positive).performClick();
                } else if (!(screen instanceof SplashVideoActivity)) {
                    // a screen the app opens over the main screen (the first-run call-show guide) is left with back
                    screen.onBackPressed();
                    if (!screen.isFinishing()) {
                        screen.finish();
                    }
                }
            }
            for (int i = screens.size() - 1; i > 0; i--) {
                if (screens.get(i).isFinishing()) {
                    Activity done = screens.remove(i);
                    controllers.remove(i).pause().stop().destroy();
                    shadowOf(screens.get(i - 1)).receiveResult(intents.remove(i), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
            }
        }
        return mainController;
    }

    @Test
    public void firstStartGoesThroughConsentAndTheSplashVideoToTheTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // S1: the Application registered the services and the splash screen before any screen
        assertNotNull(ServiceLocator.getAdModule());
        assertEquals(SplashVideoActivity.class, SplashManager.getInstance().getConfig().getSplashActivity());
        assertTrue(!PrivacyActivity.hasShownPrivacy(app));

        DialerMainActivity main = launch(app);

        // S3, S2: consent stored, the first-run video played to its end once
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        assertEquals(1, QfqPreferencesUtil.getInt(app, "first_show_splash_anim", 0));
        // S4, S8: the member signed in against the backend stand-in, and the remote configs it serves are read
        assertNotNull(AdSdkManager.getInstance().getSessionInfo());
        assertTrue(FunctionConfigManager.getInstance().isTabAbTestEnabled());
        // S5, S6: the home content shows the tabs of the navigation config
        ModulePagerView pager = ReflectionHelpers.getField(main, "pager");
        assertEquals(View.VISIBLE, ((View) ReflectionHelpers.getField(main, "container")).getVisibility());
        assertEquals(4, pager.getPageSize());
        assertEquals("我的", pager.moduleAt(3).getConfig().getTitle());
        pager.setCurPage(3);
        ShadowLooper.idleMainLooper();
        assertTrue(pager.moduleAt(3).isShowing());
        assertTrue(!pager.moduleAt(0).isShowing());
    }

    @Test
    public void refusingRequiredConsentShowsTheRefusalAndExitEndsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        SplashManager.getInstance().getConfig().setMustAgreeProtocol(true);
        try {
            Intent launch = systemPart(app);
            DialerMainActivity main = Robolectric.buildActivity(DialerMainActivity.class, launch).setup().get();
            ShadowLooper.idleMainLooper();
            Intent splashIntent = shadowOf(app).getNextStartedActivity();
            Activity splash = Robolectric.buildActivity(SplashVideoActivity.class, splashIntent).setup().get();
            Intent privacyIntent = shadowOf(app).getNextStartedActivity();
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();

            privacy.findViewById(R.id.tv_negative).performClick();
            assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
            assertTrue(!privacy.isFinishing());
            privacy.findViewById(R.id.tv_exit_app).performClick();
            shadowOf(splash).receiveResult(privacyIntent, shadowOf(privacy).getResultCode(), null);
            ShadowLooper.idleMainLooper();

            assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
            assertTrue(!PrivacyActivity.hasShownPrivacy(app));
            assertTrue(splash.isFinishing());
            assertTrue(main.isFinishing()); // the EXIT_APP broadcast
        } finally {
            SplashManager.getInstance().getConfig().setMustAgreeProtocol(false);
        }
    }

    /**
     * The host's part of a fresh process: the process lifecycle and the splash manager start blank (Robolectric keeps
     * them from earlier tests of this JVM) and the androidx-startup provider runs the initializers for this app.
     */
    static void freshProcess() {
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "registry", new LifecycleRegistry(owner));
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
        ReflectionHelpers.setField(SplashManager.getInstance(), "loading", false);
        ReflectionHelpers.setField(SplashManager.getInstance(), "lastBackgroundCode", null);
        ReflectionHelpers.setField(SplashManager.getInstance(), "backgroundNanos", 0L);
        Robolectric.setupContentProvider(InitializationProvider.class, "cn.app.dialer.androidx-startup");
    }

    /** The app goes to the background (its last screen stops) for the given real time, then the user comes back. */
    private static void leaveAndReturn(ActivityController<DialerMainActivity> main, long millis) throws InterruptedException {
        main.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(millis); // SplashManager measures the time away with System.nanoTime
        main.restart().resume();
    }

    @Test
    public void returningAfterTheConfiguredBackgroundTimeShowsTheReturnSplash() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        freshProcess();
        ActivityController<DialerMainActivity> main = launchController(app);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the first start opened
        }

        // back within the configured time (30 s by default): no splash
        leaveAndReturn(main, 0);
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        SplashManager.getInstance().getConfig().setMaxTimeout(50);
        leaveAndReturn(main, 100);
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashVideoActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(SplashManager.SPLASH2_CODE, splash.getStringExtra("code"));

        // the return splash asks for its ad; the AnyThink stand-in's splash never reports back to SplashManager (the
        // adapter hands its listener on through a field whose name is a hidden string), so it ends on the load timeout
        List<Integer> ends = new ArrayList<>();
        SplashManager.getInstance().addListener(new ContextUtils() {
            @Override
            public void onFinish(int code) {
                ends.add(code);
            }
        });
        Activity screen = Robolectric.buildActivity(SplashVideoActivity.class, splash).setup().get();
        for (long waited = 0; waited <= SplashManager.getInstance().getLoadTimeout() && ends.isEmpty(); waited += 10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(1); // the ad's load starts off the main thread
        }
        assertEquals(Collections.singletonList(4), ends);
        assertTrue(screen.isFinishing());    }

    @Test
    public void aSplashThatCannotShowEndsAtOnceWithItsCode() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(AdSdkManager.class, "instance", null); // no ad config yet, as in a fresh process
        List<Integer> ends = new ArrayList<>();
        ContextUtils listener = new ContextUtils() {
            @Override
            public void onFinish(int code) {
                ends.add(code);
            }
        };
        // a code the intercept refuses: 3, no splash screen
        SplashManager.getInstance().setIntercept(code -> !SplashManager.SPLASH2_CODE.equals(code));
        try {
            SplashManager.getInstance().addListener(listener);
            SplashManager.startSplash(app, SplashManager.SPLASH2_CODE);
        } finally {
            SplashManager.getInstance().setIntercept(null);
        }
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // no ad for the code (the ad SDK has not started): 2
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashManager.getInstance().addListener(listener);
        SplashManager.getInstance().loadSplash(activity, new FrameLayout(activity), SplashManager.SPLASH_CODE);

        assertEquals(Arrays.asList(3, 2), ends);
    }
}
