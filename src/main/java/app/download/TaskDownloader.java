package app.download;

import android.content.Context;

/** Starts DownloadJobs: TaskDownloader.getInstance().setUrl(url).setPath(path).setListener(l).start(). */
public class TaskDownloader {

    private static final TaskDownloader INSTANCE = new TaskDownloader();

    public static void init(Context context) {
        DownloadClient.init(context);
    }

    public static TaskDownloader getInstance() {
        return INSTANCE;
    }

    public DownloadJob setUrl(String url) {
        return new DownloadJob().setUrl(url);
    }
}
