package app.upload.callback;

/**
 * An upload in progress, as UploadCallback.onChunkProgress reports it. The project reads none of its
 * members; callbacks only tell tasks apart by it.
 */
public interface UploadTask {
}
