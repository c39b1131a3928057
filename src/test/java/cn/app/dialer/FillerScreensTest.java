package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Every filler screen named in the manifest opens with its own layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenOpensWithItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> fillers = new ArrayList<>();
        for (ActivityInfo info : activities) {
            if (info.name.startsWith("junk") || info.name.startsWith("filler.")) {
                fillers.add(info.name);
            }
        }
        assertEquals(905, fillers.size());
        for (String name : fillers) {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // the layout is the first child (the feedback float window may sit over it once a member is signed in)
            assertTrue(name, content.getChildCount() >= 1);
            assertTrue(name, content.getChildAt(0) instanceof FrameLayout);
            assertFalse(name, activity.isFinishing());
        }
    }
}
