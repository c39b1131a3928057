package app.calls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.dialer.callshow.CallShowDetailActivity;
import app.dialer.callshow.DetailGuideActivity;
import app.model.DialRecord;
import app.model.ShowBean;
import app.sdk.api.ServiceLocator;
import app.start.StartFlowTest;
import backend.BackendServer;
import cn.app_dialer.library.R;
import records.ShowRecordRepo;

/**
 * The detail opened as the tab opens it plays the tapped show; "set" downloads it, stores it as the
 * default call show, extracts its audio, sets it as the ringtone and ends in the result popup.
 */
@RunWith(RobolectricTestRunner.class)
public class CallShowSetTest {

    private byte[] video;
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        video = mp4WithAudio();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rain.mp4", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
    }

    /** An MP4 holding one short AAC track (ADTS frames of silence-like bytes). */
    static byte[] mp4WithAudio() throws Exception {
        java.io.ByteArrayOutputStream adts = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < 8; i++) {
            // ADTS header: AAC LC, 44.1 kHz, stereo, frame length 17, then 10 payload bytes
            adts.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x02, 0x3F, (byte) 0xFC});
            adts.write(new byte[10]);
        }
        File aac = File.createTempFile("track", ".aac");
        Files.write(aac.toPath(), adts.toByteArray());
        com.googlecode.mp4parser.authoring.Movie movie = new com.googlecode.mp4parser.authoring.Movie();
        movie.addTrack(new com.googlecode.mp4parser.authoring.tracks.AACTrackImpl(new com.googlecode.mp4parser.FileDataSourceImpl(aac)));
        java.io.ByteArrayOutputStream mp4 = new java.io.ByteArrayOutputStream();
        new com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder().build(movie).writeContainer(java.nio.channels.Channels.newChannel(mp4));
        return mp4.toByteArray();
    }

    @After
    public void stop() {
        server.stop(0);
        // androidx caches the enabled listeners process-wide: leave it as the next test's settings find it
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(app);
    }

    @Test
    public void setDownloadsTheShowAndStoresItsRecord() throws Exception {
        Application app = Host.consented();
        ShowBean show = new ShowBean();
        CallShowDetailActivity activity = Robolectric.buildActivity(CallShowDetailActivity.class, detailIntent(app, show)).setup().get();
        String audioPath = audioPath(app);
        RecyclerView list = activity.findViewById(R.id.detail_recyclerview);
        // the list is the refresh layout's content: no 'content view is empty' notice over the detail
        assertSame(activity.findViewById(R.id.detail_refresh_layout), list.getParent());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        Host.await(() -> show.isCanPlay());

        View set = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.setPRingBtn);
        assertTrue(set.getHeight() > 0); // the set button shows on the laid-out show
        set.performClick();
        Host.await(() -> ShowRecordRepo.getInstance().getDefaultShow().getVideoLocalPath() != null);
        DialRecord record = ShowRecordRepo.getInstance().getDefaultShow();
        assertEquals(new File(app.getExternalFilesDir(null), "video/Rain-12.mp4").getAbsolutePath(), record.getVideoLocalPath());
        assertArrayEquals(video, Files.readAllBytes(new File(record.getVideoLocalPath()).toPath()));
        // the audio is extracted from it and set as the ringtone; the step ends in its result popup
        Host.await(() -> Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE) != null);
        assertTrue(new File(record.getAudioLocalPath()).length() > 0);
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        // the ringtone is the extracted audio's row in the media store
        assertEquals(audioPath, record.getAudioLocalPath());
        Uri ringtone = Uri.parse(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        try (Cursor row = app.getContentResolver().query(ringtone, new String[]{"_data", "is_ringtone"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(audioPath, row.getString(0));
            assertEquals(1, row.getInt(1));
        }
    }

    @Test
    public void theFirstRunGuideEndsInSettingTheShow() throws Exception {
        BackendServer.start(0);
        StartFlowTest.clearProcessState(); // the SDK starts against this backend, as in a new process
        try {
            Application app = Host.consented();
            Host.await(() -> ServiceLocator.getSdkInfo() != null && ServiceLocator.getSdkInfo().isReady());
            ShowBean show = new ShowBean();
            CallShowDetailActivity activity = Robolectric.buildActivity(CallShowDetailActivity.class, detailIntent(app, show)).setup().get();
            // on the first run the detail opens its guide; its button leads to step two, whose button ends it in the set flow
            Intent guideIntent = shadowOf(app).getNextStartedActivity();
            assertEquals(DetailGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
            DetailGuideActivity guide = Robolectric.buildActivity(DetailGuideActivity.class, guideIntent).setup().get();
            guide.findViewById(R.id.btn01).performClick();
            Host.await(() -> guide.findViewById(R.id.step_2).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, guide.findViewById(R.id.step_2).getVisibility());
            guide.findViewById(R.id.btn02).performClick();
            assertEquals(1000, shadowOf(guide).getResultCode());
            shadowOf(activity).receiveResult(guideIntent, shadowOf(guide).getResultCode(), null);
            Host.await(() -> ShowRecordRepo.getInstance().getDefaultShow().getVideoLocalPath() != null);
            assertEquals(new File(app.getExternalFilesDir(null), "video/Rain-12.mp4").getAbsolutePath(),
                    ShowRecordRepo.getInstance().getDefaultShow().getVideoLocalPath());
            // the flow runs on to the ringtone before the next test starts
            Host.await(() -> Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE) != null);
        } finally {
            BackendServer.stop();
        }
    }

    private static String audioPath(Application app) {
        return new File(Environment.getExternalStorageDirectory(), "Download/" + app.getPackageName() + "/audio/Rain-12.aac").getAbsolutePath();
    }

    /** The detail as the tab opens it on the show Rain, served here; the set flow finds all it asks for granted. */
    private Intent detailIntent(Application app, ShowBean show) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/rain.mp4";
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(url), audio, new byte[16]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // the device's media provider, and its retriever's answer for the extracted audio
        MediaStoreHost.install();
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(audioPath(app)), MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "audio/aac");
        // everything the set flow asks for is granted
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/app.dialer.service.SmsNotificationListener");

        List<ShowBean> shows = new ArrayList<>();
        show.setId(12);
        show.setTitle("Rain");
        show.setVideo(url);
        shows.add(show);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (java.io.Serializable) shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", 0);
        bundle.putInt("BUNDLE_LABEL_ID", 1);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        return new Intent(app, CallShowDetailActivity.class).putExtra("argument_bundle", bundle);
    }
}
