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

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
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

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import ad.adapter.AdSlotLoader;
import ad.core.ServerTimeSync;
import ads.feed.ModulePagerView;
import app.remote.AppJsonConfig;
import app.ads.AdSdkManager;
import app.client.core.common.SdkManager;
import app.config4.FunctionConfigManager;
import app.sdk.api.NetworkModule;
import app.dialer.ui.DialerMainActivity;
import app.floatwindow.FloatWindowManager;
import app.sdk.api.ServiceLocator;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.ui.splash.SplashVideoActivity;
import app.util.AdCacheUtil;
import app.util2.NetRequest;
import app.module.DramaModule;
import module.KsModule;
import module.RingtoneModule;
import backend.BackendServer;
import cn.app.dialer.R;
import splashapi.ContextUtils;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The first start from the launcher, through consent and the splash, to the main screen's tabs (the main screen's
 * rules are in MainScreenTest); the refusal of consent; the return-to-app splash and splash ends; the service modules.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // an express (render type 1) interstitial slot for the video cache
        startBackend(data -> data.getJSONObject("adServer").getJSONObject("config").put("position", new JSONArray()
                .put(new JSONObject().put("code", "s7_interaction").put("type", 3).put("csj", "interaction-1").put("csjRenderType", 1)
                        .put("priority2020", new JSONObject().put("csj", 1)))));
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
        System.clearProperty(BackendServer.PROPERTY + ".data");
    }

    @After
    public void tearDown() {
        clearProcessState();
    }

    /** The backend stand-in on its data, edited. */
    public static void startBackend(DataEdit edit) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data/backend.json")), StandardCharsets.UTF_8));
        edit.edit(data);
        File file = File.createTempFile("backend", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendServer.PROPERTY + ".data", file.getPath());
        BackendServer.start(0);
    }

    public interface DataEdit {
        void edit(JSONObject data) throws Exception;
    }

    /** What the app's start leaves in statics, which Robolectric keeps for the next test: a new process starts without it. */
    public static void clearProcessState() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(QfqFunctionUtil.class, "LAST_RUN").clear(); // times on Robolectric's clock, which restarts
        ReflectionHelpers.setStaticField(AdSdkManager.class, "instance", null);
        ReflectionHelpers.setStaticField(ServerTimeSync.class, "ready", false);
        ReflectionHelpers.setStaticField(ServerTimeSync.class, "pendingCallback", null);
        ReflectionHelpers.setStaticField(AdSlotLoader.class, "cache", new ConcurrentHashMap<>());
        ReflectionHelpers.<List<?>>getStaticField(QfqBaseInitializer.class, "INITIALIZERS").clear();
        ReflectionHelpers.setStaticField(QfqBaseInitializer.class, "privacyConfirmed", false);
        ReflectionHelpers.setStaticField(QfqBaseInitializer.class, "initSdkInfo", null);
        ReflectionHelpers.setStaticField(FloatWindowManager.class, "instance", null);
        ReflectionHelpers.setField(AppJsonConfig.getInstance(), "cached", null);
        // a debounced click re-enables clicks by a delayed post, which the next test's main looper never runs
        ReflectionHelpers.setStaticField(com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
    }

    /**
     * The system's part of a launch: the process starts ({@link #freshProcess}) and creates the manifest's
     * androidx-startup provider, which runs the app's initializers; the app's task runs, the splash video can play.
     */
    static Intent systemPart(Application app) {
        freshProcess();
        Robolectric.setupContentProvider(InitializationProvider.class, "cn.app.dialer.androidx-startup");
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
            try {
                Thread.sleep(10); // the SDK start's requests to the backend stand-in run off the main thread
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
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
        // The Application registered the services and the splash screen before any screen
        assertNotNull(ServiceLocator.getAdModule());
        assertEquals(SplashVideoActivity.class, SplashManager.getInstance().getConfig().getSplashActivity());
        assertTrue(!PrivacyActivity.hasShownPrivacy(app));
        IQfqModule.moduleMap.clear(); // as in a new process

        DialerMainActivity main = launch(app);

        // Consent stored, the first-run video played to its end once
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        assertEquals(1, QfqPreferencesUtil.getInt(app, "first_show_splash_anim", 0));
        // The member signed in against the backend stand-in, and the remote configs it serves are read
        assertNotNull(AdSdkManager.getInstance().getSessionInfo());
        assertTrue(FunctionConfigManager.getInstance().isTabAbTestEnabled());
        // The manifest's initializers registered their modules, the ringtone one once consent was given
        assertEquals(DramaModule.class, IQfqModule.moduleMap.get("TT_DRAMA_HOME"));
        assertEquals(KsModule.class, IQfqModule.moduleMap.get("native_ks_show"));
        assertEquals(RingtoneModule.class, IQfqModule.moduleMap.get("RINGTONE"));
        // The home content shows the tabs of the navigation config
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
    public void aFirstRunVideoThatCannotBeReadStillLeadsToTheTabs() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/2131755033")),
                new IOException("unreadable"));

        DialerMainActivity main = launch(app);

        // the start goes on past the splash: the member signs in and the tabs show
        assertNotNull(AdSdkManager.getInstance().getSessionInfo());
        assertEquals(View.VISIBLE, ((View) ReflectionHelpers.getField(main, "container")).getVisibility());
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

            assertTrue(!privacy.findViewById(R.id.tv_content_2).isShown());
            privacy.findViewById(R.id.tv_negative).performClick();
            assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
            // the refusal takes the summary's place: its text and buttons show, the summary's no longer
            assertTrue(!privacy.findViewById(R.id.tv_content).isShown());
            assertTrue(!privacy.findViewById(R.id.tv_positive).isShown());
            assertTrue(privacy.findViewById(R.id.tv_exit_app).isShown());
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
     * The host's part of a fresh process: the initializers, the process lifecycle and the splash manager start blank
     * (Robolectric keeps them from earlier tests of this JVM).
     */
    private static void freshProcess() {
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
        if (SdkManager.getInstance().isInitSuccess()) {
            // an earlier test of this JVM started the SDK, so the Application hung its return observer on the old
            // lifecycle at once: hang it on the new one, as the SDK's start would
            ReflectionHelpers.callInstanceMethod(SplashManager.getInstance(), "registerBackgroundObserver",
                    ReflectionHelpers.ClassParameter.from(Application.class, RuntimeEnvironment.getApplication()),
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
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
        clearProcessState();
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
        assertTrue(screen.isFinishing());
    }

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

    @Test
    public void serviceModulesDoTheirWorkForCallers() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DialerMainActivity main = launch(app);
        JSONObject[] config = {null};
        JSONObject[] reply = {null};
        String[] login = {null};

        // SDK info and user info of the member signed in against the backend stand-in; URLs lead to the stand-in
        assertTrue(ServiceLocator.getSdkInfo().isReady());
        assertNotNull(ServiceLocator.getUserModule().getUserInfo().memberId);
        String base = ServiceLocator.getShareModule().getBaseUrl();
        assertTrue(base.startsWith(BackendServer.baseUrl()));
        // config fetch, a JSON request, the video cache and a third-party login, as their callers ask for them
        ServiceLocator.getConfigModule().fetchAppJsonConfig(data -> config[0] = data);
        NetRequest.createPost(base, "Home/GetAppConfig").execute(new NetworkModule.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                reply[0] = result;
            }
        });
        ServiceLocator.getVideoModule().loadVideoAd(main, "s7_interaction");
        ServiceLocator.getLoginModule().loginWithCode(main, 1, (success, msg) -> login[0] = success + " " + msg);
        for (int tick = 0; tick < 1000 && (config[0] == null || reply[0] == null || !AdCacheUtil.isVideoAdReady(main, "s7_interaction")); tick++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        assertTrue(config[0].optBoolean("withdrawOpen"));
        assertEquals("[\"10\",\"50\",\"100\",\"200\",\"500\"]", reply[0].optJSONArray("options").toString());
        assertEquals("false 绑定微信取消,没有微信", login[0]); // the config's WeChat app id; WeChat is not installed on this host
        assertTrue(AdCacheUtil.isVideoAdReady(main, "s7_interaction"));
    }
}
