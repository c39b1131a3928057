package app.calls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import app.dialer.ui.PermissionActivity;
import app.dialer.ui.PermissionHintActivity;
import app.notification.guide.NotificationGuideActivity;
import app.notification.guide.NotificationPermissionActivity;
import app.events.EventTag;
import cn.app_dialer.library.R;
import eventbus.EventBus;

/**
 * The permission wizard, opened for the first time today, walks the missing permissions one after
 * another (media and contacts, phone, overlay, notification listener, write settings), posts the
 * listener event once access is given, and closes with its result when everything is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionWizardTest {

    public static class Subscriber {
        final List<String> tags = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(EventTag event) {
            tags.add(event.tag);
        }
    }

    /** The system's answer to the last runtime request: all granted, delivered as the permission dialog delivers it. */
    private static void grant(Activity activity, Application app) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[request.requestedPermissions.length]);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, answer));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** The user comes back from the settings page the wizard opened last. */
    private static Intent settle(Activity activity, Application app) {
        Intent settings = shadowOf(app).getNextStartedActivity();
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return settings;
    }

    @Test
    public void wizardWalksEveryPermissionAndPostsTheListenerEvent() {
        Application app = Host.consented();
        // nothing is granted yet: no overlay, and writing settings goes by the WRITE_SETTINGS grant
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        Subscriber subscriber = new Subscriber();
        EventBus.getInstance().register(subscriber);
        PermissionActivity wizard = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        LinearLayout list = wizard.findViewById(R.id.ll_permission);
        TextView overlayState = list.findViewWithTag("ll_auth_lock").findViewById(R.id.more_tv);
        assertEquals(wizard.getString(R.string.pub_call_show_auth_manual_set), overlayState.getText().toString());

        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG}, shadowOf(wizard).getLastRequestedPermission().requestedPermissions);
        grant(wizard, app);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.ANSWER_PHONE_CALLS}, shadowOf(wizard).getLastRequestedPermission().requestedPermissions);
        grant(wizard, app);

        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settle(wizard, app).getAction());
        assertEquals(wizard.getString(R.string.pub_call_show_auth_set_success), overlayState.getText().toString());

        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/app.dialer.service.SmsNotificationListener");
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settle(wizard, app).getAction());
        assertEquals(List.of("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE"), subscriber.tags);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settle(wizard, app).getAction());
        // the hint the listener step opened over the settings page
        assertEquals(PermissionHintActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wizard.isFinishing());
        assertEquals(1011, shadowOf(wizard).getResultCode());
        EventBus.getInstance().unregister(subscriber);
    }

    /**
     * The notification guide: nothing in the code calls NotificationPermissionActivity.showIfNeeded, so it is
     * run from its own start. In a build with the Umeng push initializer, notifications off, it opens the prompt
     * once a day; "go" opens the system's notification settings, then the guide over them, which closes itself.
     */
    @Test
    public void notificationPromptShowsOnceADayAndLeadsToTheGuide() {
        Application app = Host.consented();
        shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        for (android.content.pm.ProviderInfo provider : shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).providers) {
            if (provider.name.equals(androidx.startup.InitializationProvider.class.getName())) {
                provider.metaData.putString("qlib.core.lib_umeng.sdk.UmengPushInitializer", "androidx.startup");
            }
        }
        NotificationPermissionActivity.showIfNeeded(app);
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationPermissionActivity.class.getName(), prompt.getComponent().getClassName());
        NotificationPermissionActivity.showIfNeeded(app);
        assertNull(shadowOf(app).getNextStartedActivity());

        NotificationPermissionActivity activity = Robolectric.buildActivity(NotificationPermissionActivity.class, prompt).setup().get();
        activity.findViewById(R.id.tv_go).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
        NotificationGuideActivity shown = Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(shown.isFinishing());
    }
}
