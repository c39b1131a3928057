package app.download;

/**
 * A download made through TaskDownloader: setUrl, setPath, setListener, start. It runs as a
 * DownloadTask and reports in DownloadJobListener's terms.
 */
public class DownloadJob {

    private String url;
    private String path;
    private DownloadJobListener listener;
    private DownloadTask task;

    public DownloadJob setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadJob setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadJob setListener(DownloadJobListener listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public void cancel() {
        if (task != null) {
            task.pause();
        }
        if (listener != null) {
            listener.onCancelled(this);
        }
    }

    public void start() {
        final DownloadJob job = this;
        task = DownloadClient.getInstance().create(url).setPath(path).setListener(new DownloadTaskListener() {
            @Override
            public void onPending(DownloadTask t, int soFarBytes, int totalBytes) {
            }

            @Override
            public void onStarted(DownloadTask t) {
                if (listener != null) {
                    listener.onStarted(job, url, false, 0, 0);
                }
            }

            @Override
            public void onConnected(DownloadTask t, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                if (listener != null) {
                    listener.onConnected(job, soFarBytes, totalBytes);
                }
            }

            @Override
            public void onProgress(DownloadTask t, int soFarBytes, int totalBytes) {
                if (listener != null) {
                    listener.onProgress(job, soFarBytes, totalBytes);
                }
            }

            @Override
            public void onBlockComplete(DownloadTask t, int blockIndex, int retryTimes) {
            }

            @Override
            public void onRetry(DownloadTask t, Throwable ex, int retryTimes, int soFarBytes) {
                if (listener != null) {
                    listener.onRetry(job, retryTimes, retryTimes);
                }
            }

            @Override
            public void onComplete(DownloadTask t) {
                if (listener != null) {
                    listener.onCompleted(job);
                }
            }

            @Override
            public void onPaused(DownloadTask t) {
                if (listener != null) {
                    listener.onPaused(job);
                }
            }

            @Override
            public void onError(DownloadTask t, Throwable ex) {
                if (listener != null) {
                    listener.onError(job, ex);
                }
            }
        });
        task.start();
    }
}
