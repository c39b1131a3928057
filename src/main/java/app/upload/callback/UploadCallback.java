/*
 * Receives an upload's total and per-chunk progress, its completion and its failures, and answers
 * whether to retry after an exception.
 */
package app.upload.callback;

public interface UploadCallback {

    void onProgress(long contentLengthToUpload);

    void onChunkProgress(UploadTask task, long offsetToUploadNext, long currentBytesUploaded);

    boolean shouldRetry(Exception e);

    void onComplete();

    void onError(Exception error);

    void onException(Exception error);
}
