package app.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import ads.feed.floatwindow.DraggableFloatView;
import app.dialer.callshow.DetailGuideActivity;
import app.dialer.ui.DialerMainActivity;
import app.floatwindow.FloatWindowManager;
import app.start.StartFlowTest;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** Once the member is signed in, the feedback float window sits over the front screen (but the feedback page); a tap opens feedback. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFloatWindowTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // the call-show list does not open its first detail by itself: that screen, opening late once the list
        // is laid out, would stand in front and take the tap's place among the started screens
        StartFlowTest.startBackend(data -> data.getJSONObject("show").put("isOpenDetail", false));
    }

    @AfterClass
    public static void stopBackend() {
        StartFlowTest.stopBackend();
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void floatViewFollowsTheFrontScreenAndATapOpensFeedback() {
        Application app = RuntimeEnvironment.getApplication();
        // clicks debounced in earlier tests are re-enabled by a post their main looper never ran
        ReflectionHelpers.setStaticField(com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
        // the first-run call-show guide was seen before: it opens (late, once the SDK info is ready) over the main screen otherwise
        QfqPreferencesUtil.putInt(app, ReflectionHelpers.getStaticField(DetailGuideActivity.class, "SP_KEY_SHOW_VIDEO_RING_DETAIL_GUIDE"), 1);
        DialerMainActivity main = StartFlowTest.launch(app);
        // the screens opened over the main screen are gone: it comes to the front again
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        ViewGroup mainContent = main.findViewById(android.R.id.content);
        DraggableFloatView floatView = ReflectionHelpers.getField(FloatWindowManager.getInstance(), "floatView");
        assertNotNull(floatView);
        assertSame(mainContent, floatView.getParent());

        // laid out, the float takes room on the screen; a tap on it there (no move) opens the feedback list
        ShadowLooper.idleMainLooper();
        assertTrue(floatView.getWidth() > 0 && floatView.getHeight() > 0);
        float x = floatView.getX() + floatView.getWidth() / 2f;
        float y0 = floatView.getY() + floatView.getHeight() / 2f;
        mainContent.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y0));
        mainContent.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + 5, y0 + 4));
        ShadowLooper.idleMainLooper();
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertNotNull(feedback);
        assertTrue(feedback.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));

        // the feedback page gets no float view, the main screen keeps it
        Activity feedbackPage = Robolectric.buildActivity(activityClass(feedback), feedback).setup().get();
        assertSame(mainContent, floatView.getParent());
        feedbackPage.finish();

        // a drag moves the view and is no tap: nothing opens
        float y = floatView.getY();
        floatView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        floatView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100 - y - 50));
        floatView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 100 - y - 50));
        ShadowLooper.idleMainLooper();
        assertEquals(0f, floatView.getY(), 0f);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
