package app.player;

/**
 * Told of the transfers of a data source: start, each chunk of bytes, end.
 */
public interface TransferListener<S> {

    void onTransferStart(S source, DataSpec dataSpec);

    void onBytesTransferred(S source, int bytesTransferred);

    void onTransferEnd(S source);
}
