package app.download;

/** Told of a DownloadJob's course, on the main thread. */
public interface DownloadJobListener {
    void onStarted(DownloadJob task, String url, boolean byBreak, int lastProgress, int max);

    void onConnected(DownloadJob task, int lastProgress, int max);

    void onProgress(DownloadJob task, int progress, int max);

    void onCompleted(DownloadJob task);

    void onPaused(DownloadJob task);

    void onError(DownloadJob task, Throwable e);

    void onWarning(DownloadJob task, Throwable e, int retryingTimes, int retryTimes);

    void onRetry(DownloadJob task, int retryingTimes, int retryTimes);

    void onCancelled(DownloadJob task);
}
