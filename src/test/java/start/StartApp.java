package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;

import app.splash.PrivacyActivity;
import backend.BackendServer;
import cn.app.dialer.R;

/**
 * The README's start command (the host's part, not a test): starts the backend stand-in, boots the app from its
 * manifest (the real Application, then the launcher activity), goes through consent and splash as a user would,
 * prints the texts the main screen shows and saves it as target/main-screen.png.
 * Run: mvn -q test -Dtest=start.StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // the system's part: the launcher's task is running while the app is on screen
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.isRunning = true;
        task.numActivities = 1;
        task.baseIntent = launch;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(task);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(java.util.Collections.singletonList(appTask));
        // the media framework's part: the first-run splash video (raw 2131755033) lasts one second
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/2131755033")),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // the screens the app opens on top of the launcher: consent is agreed to, the splash runs to its end,
        // and a screen that finishes hands its result to the one below it
        java.util.List<Activity> screens = new java.util.ArrayList<>();
        java.util.List<Intent> intents = new java.util.ArrayList<>();
        screens.add(main);
        intents.add(launch);
        for (int tick = 0; tick < 300 && (screens.size() > 1 || tick < 20); tick++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("screen: " + screen.getClass().getName());
                screens.add(screen);
                intents.add(next);
                if (screen instanceof PrivacyActivity) {
                    screen.findViewById(R.id.tv_positive).performClick();
                }
            }
            for (int i = screens.size() - 1; i > 0; i--) {
                if (screens.get(i).isFinishing()) {
                    Activity done = screens.remove(i);
                    System.out.println("finished: " + done.getClass().getName() + " result " + shadowOf(done).getResultCode());
                    shadowOf(screens.get(i - 1)).receiveResult(intents.remove(i), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
            }
        }
        // screens the app opened over the main screen (the first-run call-show guide) are left with back
        for (int i = screens.size() - 1; i > 0; i--) {
            Activity screen = screens.get(i);
            System.out.println("back from: " + screen.getClass().getName());
            screen.onBackPressed();
            ShadowLooper.idleMainLooper();
            if (!screen.isFinishing()) {
                screen.finish();
            }
        }
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        View root = main.getWindow().getDecorView();
        System.out.println("main screen: " + main.getClass().getName());
        printTexts(root);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/main-screen.png");
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
