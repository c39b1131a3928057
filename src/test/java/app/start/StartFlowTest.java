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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.feed.ModulePagerView;
import app.ads.AdSdkManager;
import app.config4.FunctionConfigManager;
import app.dialer.ui.DialerMainActivity;
import app.sdk.api.ServiceLocator;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.ui.splash.SplashVideoActivity;
import backend.BackendServer;
import cn.app.dialer.R;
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
        Intent launch = systemPart(app);
        DialerMainActivity main = Robolectric.buildActivity(DialerMainActivity.class, launch).setup().get();
        List<Activity> screens = new ArrayList<>(Collections.singletonList(main));
        List<Intent> intents = new ArrayList<>(Collections.singletonList(launch));
        for (int tick = 0; tick < 300 && (screens.size() > 1 || tick < 20); tick++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity screen;
                try {
                    screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                screens.add(screen);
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
                    shadowOf(screens.get(i - 1)).receiveResult(intents.remove(i), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
            }
        }
        return main;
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
}
