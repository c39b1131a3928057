package videocache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A video cache for the players: getProxyUrl answers the cached file of a web video once it has
 * been fetched, and the web address (while it starts fetching it into the cache) before that.
 * Local paths pass through unchanged.
 */
public class StatisticsManager {

    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    private static final Set<String> LOADING = Collections.synchronizedSet(new HashSet<>());

    private final File dir;

    public StatisticsManager(Context context) {
        dir = new File(context.getCacheDir(), "video-cache");
    }

    public boolean isCached(String url) {
        return url != null && isWeb(url) && fileFor(url).exists();
    }

    public String getProxyUrl(String url) {
        if (url == null || !isWeb(url)) {
            return url;
        }
        File file = fileFor(url);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        if (LOADING.add(url)) {
            LOADER.execute(() -> {
                try {
                    fetch(url, file);
                } finally {
                    LOADING.remove(url);
                }
            });
        }
        return url;
    }

    private static boolean isWeb(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    private File fileFor(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            return new File(dir, Integer.toHexString(url.hashCode()));
        }
    }

    private static void fetch(String url, File file) {
        File part = new File(file.getPath() + ".part");
        try {
            file.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            part.renameTo(file);
        } catch (Exception e) {
            part.delete();
        }
    }
}
