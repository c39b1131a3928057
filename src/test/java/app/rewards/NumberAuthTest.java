package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.authui.SmsAuthSession;

/**
 * SMS-up auth: a session registers under its id and opens the SDK's SMS-up page (the
 * number-auth stand-in) with that id; releasing it on the main thread drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberAuthTest {

    @Test
    public void sessionOpensTheSmsUpPageAndIsDroppedOnRelease() {
        Application app = RuntimeEnvironment.getApplication();
        SmsAuthSession session = SmsAuthSession.create("s1");
        session.launch(app, "c1");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("fusion_action_ups", started.getAction());
        assertEquals("s1", started.getStringExtra("SMS_UIMANAGER_ID"));
        assertEquals("c1", started.getStringExtra("customId"));
        ResolveInfo page = app.getPackageManager().resolveActivity(started, 0);
        assertEquals("com.alicom.fusion.auth.upsms.AlicomFusionUpSmsActivity", page.activityInfo.name);
        assertSame(session, SmsAuthSession.getSession("s1"));

        session.releaseOnMain();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(SmsAuthSession.getSession("s1"));
    }
}
