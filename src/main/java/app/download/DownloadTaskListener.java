package app.download;

/** Told of a DownloadTask's course, on the main thread. */
public interface DownloadTaskListener {
    void onPending(DownloadTask task, int soFarBytes, int totalBytes);

    void onStarted(DownloadTask task);

    void onConnected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes);

    void onProgress(DownloadTask task, int soFarBytes, int totalBytes);

    void onBlockComplete(DownloadTask task, int blockIndex, int retryTimes);

    void onRetry(DownloadTask task, Throwable ex, int retryTimes, int soFarBytes);

    void onComplete(DownloadTask task);

    void onPaused(DownloadTask task);

    void onError(DownloadTask task, Throwable ex);
}
