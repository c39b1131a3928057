package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import app.common.RingtoneHelper;
import cn.app_dialer.library.R;

/**
 * The call-show set flow's ringtone step (app/common/RingtoneHelper): a file already in the media store is used as it is,
 * without write access to the settings it only asks for that access, and without the result popup it
 * offers the default-dialer role and then runs the caller's follow-up.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneRulesTest {

    @Test
    public void ringtoneRules() throws Exception {
        Application app = Host.consented();
        MediaStoreHost media = MediaStoreHost.install();
        File tone = new File(Environment.getExternalStorageDirectory(), "Ringtones/bell.aac");
        tone.getParentFile().mkdirs();
        Files.write(tone.toPath(), new byte[]{1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(tone.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "audio/aac");
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, tone.getAbsolutePath());
        row.put(MediaStore.MediaColumns.MIME_TYPE, "audio/aac");
        Uri known = media.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // no write access: the settings page for it opens and nothing is set
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        RingtoneHelper.setAsRingtoneWithCallback(activity, true, tone.getAbsolutePath(), null, false);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));

        // the file's own media row becomes the ringtone; no second row is made
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        assertEquals(0, RingtoneHelper.setAsRingtone(activity, tone.getAbsolutePath()));
        assertEquals(known.getPath(), Uri.parse(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE)).getPath());
        try (Cursor rows = media.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, rows.getCount());
        }

        // without the result popup: the default-dialer tip, whose answer runs the follow-up
        AtomicInteger followUps = new AtomicInteger();
        RingtoneHelper.setAsRingtoneWithCallback(activity, false, tone.getAbsolutePath(), followUps::incrementAndGet, false);
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn02).performClick();
        assertEquals(1, followUps.get());
    }
}
