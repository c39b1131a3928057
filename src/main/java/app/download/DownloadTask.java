package app.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One file download: start() fetches the url into the path on a worker thread (through a
 * ".part" file, renamed when complete) and reports to the listener on the main thread.
 */
public class DownloadTask {

    private static final ExecutorService WORKER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private String path;
    private DownloadTaskListener listener;
    private volatile boolean paused;

    DownloadTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadTaskListener listener) {
        this.listener = listener;
        return this;
    }

    public void pause() {
        paused = true;
    }

    public DownloadTask start() {
        paused = false;
        post(l -> l.onPending(this, 0, -1));
        WORKER.execute(this::run);
        return this;
    }

    private void run() {
        post(l -> l.onStarted(this));
        File target = new File(path);
        File part = new File(path + ".part");
        HttpURLConnection connection = null;
        try {
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            int total = connection.getContentLength();
            String etag = connection.getHeaderField("ETag");
            post(l -> l.onConnected(this, etag, false, 0, total));
            int soFar = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (paused) {
                        post(l -> l.onPaused(this));
                        return;
                    }
                    out.write(buffer, 0, n);
                    soFar += n;
                    final int done = soFar;
                    post(l -> l.onProgress(this, done, total));
                }
            }
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new IOException("cannot write " + path);
            }
            post(l -> l.onBlockComplete(this, 0, 0));
            post(l -> l.onComplete(this));
        } catch (Exception e) {
            part.delete();
            post(l -> l.onError(this, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private interface Call {
        void on(DownloadTaskListener listener);
    }

    private void post(Call call) {
        MAIN.post(() -> {
            if (listener != null) {
                call.on(listener);
            }
        });
    }
}
