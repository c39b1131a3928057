package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaFormat;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.common.WeakObjectCache;
import app.dialer.callshow.CallShowDetailActivity;
import app.model.ShowBean;
import app.module2.VerifyDialerModule;
import backend.BackendServer;
import callshow.app.dialer.ui.phone.activity.CustomDialerActivity;
import cn.app_dialer.library.R;
import records.ShowRecordRepo;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The banner of the call-show tab (v3) asks for video access in its dialog, then opens the picker, which
 * lists the phone's videos from MediaStore; the picked one is set as the call show.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomShowTest {

    @Before
    public void start() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(app);
    }

    private static void video(MediaStoreHost media, File file, long modified) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        row.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        row.put(MediaStore.Video.Media.DATE_MODIFIED, modified);
        row.put(MediaStore.Video.Media.SIZE, file.length());
        media.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
    }

    @Test
    public void pickedLocalVideoBecomesTheCallShow() throws Exception {
        Application app = Host.consented();
        MediaStoreHost media = MediaStoreHost.install();
        File clip = new File(app.getCacheDir(), "beach.trip.mp4");
        Files.write(clip.toPath(), CallShowSetTest.mp4WithAudio());
        video(media, clip, 200);
        video(media, File.createTempFile("empty", ".mp4"), 300);
        // what the phone's player and extractor find in it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.getAbsolutePath()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), new byte[16]);

        VerifyDialerModule module = new VerifyDialerModule();
        module.init(app, new Gson().fromJson("{\"name\":\"verify_4_dialer_show_v3\"}", QfqModuleConfig.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = module.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // no video access yet: the banner opens the permission dialog, whose button asks the system
        tab.getView().findViewById(R.id.banner).performClick();
        Host.await(() -> !tab.getChildFragmentManager().getFragments().isEmpty());
        Fragment dialog = tab.getChildFragmentManager().findFragmentByTag("showPermission");
        dialog.getView().findViewById(R.id.tv_go_setting).performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        Activity asking = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
        String[] asked = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
        assertEquals(List.of(Manifest.permission.READ_MEDIA_VIDEO), List.of(asked));
        shadowOf(app).grantPermissions(asked);
        ReflectionHelpers.callInstanceMethod(Activity.class, asking, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, shadowOf(asking).getLastRequestedPermission().requestCode),
                ClassParameter.from(Intent.class, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length])));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomDialerActivity.class.getName(), picker.getComponent().getClassName());

        // the picker lists the videos with content, and a tap opens the detail on it
        CustomDialerActivity custom = Robolectric.buildActivity(CustomDialerActivity.class, picker).setup().get();
        RecyclerView grid = custom.findViewById(R.id.recyclerView);
        Host.await(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(1, grid.getAdapter().getItemCount());
        List<ShowBean> listed = (List<ShowBean>) WeakObjectCache.getInstance().get("LOCAL_VIDEO");
        assertEquals("beach.trip", listed.get(0).getTitle());
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CallShowDetailActivity.class.getName(), open.getComponent().getClassName());

        // set: everything the set flow asks for is granted; the record holds the phone's own file
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/app.dialer.service.SmsNotificationListener");
        CallShowDetailActivity detail = Robolectric.buildActivity(CallShowDetailActivity.class, open).setup().get();
        RecyclerView pages = detail.findViewById(R.id.detail_recyclerview);
        pages.measure(1080, 1920);
        pages.layout(0, 0, 1080, 1920);
        Host.await(() -> listed.get(0).isCanPlay());
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_set_dialer).performClick();
        // the flow ends in the result popup (its button), after the progress popup
        Host.await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing()
                && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn01) != null);
        assertEquals(clip.getAbsolutePath(), ShowRecordRepo.getInstance().getDefaultShow().getVideoLocalPath());
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
    }
}
