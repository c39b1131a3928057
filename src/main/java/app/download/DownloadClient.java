package app.download;

import android.content.Context;

/** Makes DownloadTasks: DownloadClient.getInstance().create(url).setPath(path).setListener(l).start(). */
public class DownloadClient {

    private static final DownloadClient INSTANCE = new DownloadClient();

    private Context context;

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public static DownloadClient getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(url);
    }
}
