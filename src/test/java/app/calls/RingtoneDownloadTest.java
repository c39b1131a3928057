package app.calls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ringtone.RingtonePermission;
import app.ringtone.download.RingtoneDownloadActivity;
import app.ringtone.download.SetRingtoneResultActivity;
import app.ringtone2.RingtoneDownloader;
import backend.BackendServer;
import common.StatusCallback;
import core.module.ringtone.page.ringtone.RingtoneWebFragment;
import module.RingtoneModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The RINGTONE tab's page asks its bridge to set a ring; once the permissions are there the download screen
 * fetches it, makes it the ringtone and opens the result. The H5 chain's RingtoneDownloader reports a failed fetch
 * with a null message, and copies a source already in the app's cache instead of fetching it.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneDownloadTest {

    private static final byte[] RING = "ring-bytes".getBytes();
    private HttpServer server;
    private final List<String> results = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ring.aac", exchange -> {
            exchange.sendResponseHeaders(200, RING.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(RING);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private StatusCallback recorder() {
        return new StatusCallback() {
            @Override
            public void onStatus(String status) {
                results.add("status:" + status);
            }

            @Override
            public void onMessage(String message) {
                results.add("message:" + message);
            }
        };
    }

    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 400 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void ringtonePageDownloadsSetsAndShowsTheResult() throws Exception {
        BackendServer.start(0); // the app config the bridge asks for
        try {
            Application app = Host.consented();
            MediaStoreHost.install();
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);
            // the RINGTONE tab's page, whose script calls setRing(type, name, url)
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RingtoneModule module = new RingtoneModule();
            module.init(host, QfqStringUtil.fromJson("{\"name\":\"RINGTONE\",\"url\":\"https://web.example/ring\"}", QfqModuleConfig.class));
            RingtoneWebFragment tab = (RingtoneWebFragment) module.getFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            RingtonePermission bridge = (RingtonePermission) shadowOf((WebView) tab.getWebViewInstance().getView())
                    .getJavascriptInterface(RingtoneWebFragment.JS_NAME);
            bridge.setRing("1", "bell", "http://127.0.0.1:" + server.getAddress().getPort() + "/ring.aac");
            Intent[] next = new Intent[1];
            Host.await(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);

            Robolectric.buildActivity(RingtoneDownloadActivity.class, next[0]).setup();
            Host.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(SetRingtoneResultActivity.class.getName(), next[0].getComponent().getClassName());
            assertTrue(next[0].getBooleanExtra(SetRingtoneResultActivity.EXTRA_SUCCESS, false));
            File ring = new File(Environment.getExternalStorageDirectory(), "Download/" + app.getPackageName() + "/ring/bell.aac");
            assertArrayEquals(RING, Files.readAllBytes(ring.toPath()));
            Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
            try (Cursor row = app.getContentResolver().query(ringtone, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                assertTrue(row.moveToFirst());
                assertEquals(ring.getAbsolutePath(), row.getString(0));
            }
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void failedFetchAndCachedSourceAreReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();

        File missing = new File(app.getFilesDir(), "ring/b.aac");
        new RingtoneDownloader().applyRingtone(app, base + "/none.aac", missing.getPath(), recorder());
        awaitResult();
        assertEquals(List.of("message:null"), results);
        assertEquals(false, missing.exists());

        results.clear();
        File cached = new File(app.getCacheDir(), "local_dialer/c.aac");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), RING);
        File copy = new File(app.getFilesDir(), "ring/c.aac");
        new RingtoneDownloader().applyRingtone(app, cached.getPath(), copy.getPath(), recorder());
        assertEquals(List.of("status:" + copy.getPath()), results);
        assertArrayEquals(RING, Files.readAllBytes(copy.toPath()));
    }
}
