package app.other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import app.lib.core.download.ApkDownloadService;

/** ApkDownloadService downloads the file of its extra and starts the installer on a content:// URI. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadTest {

    /** FileProvider keeps the roots it has read in a static cache, and each test has its own temporary dirs. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private final byte[] apk = new byte[10_000];
    private HttpServer server;
    private Application application;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(apk); }
        });
        server.start();
        application = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
        ShadowStatFs.registerStats(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100_000, 50_000, 50_000);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Intent download(String path) throws Exception {
        Intent intent = new Intent(application, ApkDownloadService.class)
                .putExtra("appurl", "http://127.0.0.1:" + server.getAddress().getPort() + path);
        Robolectric.buildService(ApkDownloadService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(application).getNextStartedActivity();
            if (started != null) return started;
        }
        return null;
    }

    @Test
    public void downloadsAndStartsTheInstall() throws Exception {
        Intent install = download("/app.apk");

        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals(application.getPackageName() + ".component.fileprovider", install.getData().getAuthority());
        File file = new File(new File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren"),
                application.getString(app.lib.core.R.string.app_name) + ".apk");
        try (InputStream in = new java.io.FileInputStream(file)) {
            assertArrayEquals(apk, in.readAllBytes());
        }
        assertNotNull(shadowOf(application.getSystemService(android.app.NotificationManager.class)).getNotification(0));
    }

    @Test
    public void missingFileStartsNoInstall() throws Exception {
        assertNull(download("/none.apk"));
    }

    @Test
    public void progressIsFormattedBySizeUnit() {
        assertEquals("512.0B/2.0MB (0.0%)", ApkDownloadService.formatProgress(512, 2 * 1024 * 1024));
        assertEquals("1.5KB/3.0KB (50.0%)", ApkDownloadService.formatProgress(1536, 3072));
    }
}
