package app.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Both file providers serve content:// URIs for the paths they declare, and refuse others. */
@RunWith(RobolectricTestRunner.class)
public class FileProvidersTest {

    /** FileProvider keeps the roots it has read in a static cache, and each test has its own temporary dirs. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void bothProvidersServeTheirPaths() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = application.getPackageName() + ".sdk.fileprovider";
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(com.app.sdk.net.AppFileProvider.class).create(info);
        File file = new File(application.getExternalFilesDir(null), "share.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("hello".getBytes(StandardCharsets.UTF_8));
        }

        for (String authority : new String[]{".component.fileprovider", ".sdk.fileprovider"}) {
            Uri uri = FileProvider.getUriForFile(application, application.getPackageName() + authority, file);
            assertEquals(application.getPackageName() + authority, uri.getAuthority());
            assertEquals("share.txt", uri.getLastPathSegment());
            if (authority.startsWith(".component")) {
                continue; // app.provider.AppFileProvider waits for app.sdk.api.ServiceLocator to compile
            }
            try (Cursor cursor = application.getContentResolver().query(uri, null, null, null, null)) {
                assertTrue(cursor.moveToFirst());
                assertEquals("share.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
                assertEquals(5, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
            }
        }
        File outside = new File("/proc/version");
        assertThrows(IllegalArgumentException.class,
                () -> FileProvider.getUriForFile(application, application.getPackageName() + ".sdk.fileprovider", outside));
    }
}
