package app.rewards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.ads.AdSdkManager;
import app.client.core.common.SdkManager;
import app.user.UserCenter;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The host's part shared by the area's tests. */
final class Rewards {

    private Rewards() {
    }

    /** Consent given and the app's SDK start run afresh: the backend stand-in's ad config (ads open) opens the rewards. */
    static void openRewards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the SDK singletons live as long as the process: no config and no init result, as a new process has
        field(AdSdkManager.class, "instance").set(null, null);
        field(SdkManager.class, "initResult").set(SdkManager.getInstance(), null);
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkManager.getInstance().initSdk(app);
        await(() -> SdkManager.getInstance().isInitSuccess());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // the pages' endless pulse animations run frame by frame only as the clock is advanced
        ShadowChoreographer.setPaused(true);
        // the check-in helper lives as long as the process: its newcomer-page time starts at 0
        Object helper = field(UserCenter.class, "feedHelper").get(UserCenter.getInstance());
        field(helper.getClass(), "lastShowTime").setLong(helper, 0);
    }



    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The next screen an activity started (for result or not), waiting for background answers. */
    static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lays the screen out as a 360x720dp (xhdpi) phone shows it. */
    static void layOut(Activity page) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
    }

    /** Idles the main looper until the condition holds (background HTTP answers), at most 30 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            // a frame's worth of time, so a pending layout pass (and its sync barrier) goes through
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }
}
