package app.calls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ringtone2.RingtoneDownloader;
import common.StatusCallback;

/**
 * C13 (the download): the H5 chain's RingtoneDownloader fetches the ring into its target and
 * reports the path; a failed fetch reports a null message; a source already in the app's cache
 * is copied, not fetched.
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
    public void downloadsCopiesAndReportsFailures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        File target = new File(app.getFilesDir(), "ring/a.aac");

        new RingtoneDownloader().applyRingtone(app, base + "/ring.aac", target.getPath(), recorder());
        awaitResult();
        assertEquals(List.of("status:" + target.getPath()), results);
        assertArrayEquals(RING, Files.readAllBytes(target.toPath()));

        results.clear();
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
