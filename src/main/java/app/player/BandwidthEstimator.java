package app.player;

/**
 * Estimates the bandwidth available from the transfers it has seen.
 */
public interface BandwidthEstimator {

    /** Told of each finished sample and the estimate after it. */
    interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
    }

    /** The estimate in bits per second, or -1 when there is none yet. */
    long getBitrateEstimate();
}
