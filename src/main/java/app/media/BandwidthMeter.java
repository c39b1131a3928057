/*
 * Estimates network bitrate from transfer callbacks. onTransferStart opens a sample window when
 * the first concurrent stream begins, and onBytesTransferred adds bytes to it. onTransferEnd
 * closes the window, turns it into a bits-per-second sample weighted by the square root of its
 * bytes, and adds it to a sliding window capped by total weight. Once enough total time or data
 * has been seen, the estimate becomes the window's weighted median, which getBitrateEstimate
 * returns. Each sample is also posted to an optional listener, and all public methods are
 * synchronized on the meter so the counters stay consistent across threads.
 */
package app.media;

import android.os.Handler;
import android.os.SystemClock;

import java.util.Collections;

import common.Assertions;
import app.player.BandwidthEstimator;
import app.player.DataSpec;
import app.player.SafeRunnable;
import app.player.SlidingPercentile;
import app.player.TransferListener;

public final class BandwidthMeter implements BandwidthEstimator, TransferListener<Object> {

    public static final int DEFAULT_SLIDING_WINDOW_WEIGHT;
    public static final int SAMPLE_BYTES_THRESHOLD;
    public static final int SAMPLE_ELAPSED_THRESHOLD_MS;
    public final Handler eventHandler;
    public final BandwidthEstimator.EventListener eventListener;
    public final SlidingPercentile slidingPercentile;

    /**
     * Number of transfers currently open; overlapping transfers share one sample window.
     */
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    /**
     * Stays -1 until the first median is computed, and becomes -1 if the window is empty when the
     * median is read.
     */
    public long bitrateEstimate;
    public long totalElapsedTimeMs;
    public long totalBytesTransferred;

    static {
        // 512 * 1024 = 524,288 total bytes, one of the two totals that allow the estimate to be
        // computed.
        SAMPLE_BYTES_THRESHOLD = 512 * 1024;
        DEFAULT_SLIDING_WINDOW_WEIGHT = 2000;
        SAMPLE_ELAPSED_THRESHOLD_MS = 2000;
    }

    public BandwidthMeter() {
        this(null, null);
    }

    public BandwidthMeter(Handler eventHandler, BandwidthEstimator.EventListener eventListener) {
        this(eventHandler, eventListener, 2000);
    }

    public BandwidthMeter(Handler eventHandler, BandwidthEstimator.EventListener eventListener,
        int maxWeight) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        // Caps the window's total weight. With the 2000 default, a single 4,000,000-byte sample
        // has weight sqrt(4,000,000) = 2000 and fills the window alone.
        slidingPercentile = new SlidingPercentile(maxWeight);
        bitrateEstimate = -1L;
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart(Object source, DataSpec dataSpec) {
        if (streamCount == 0) {
            // Only the first concurrent stream starts the clock, so bytes from overlapping
            // transfers are pooled into one sample.
            sampleStartTimeMs = SystemClock.elapsedRealtime();
        }
        streamCount++;
    }

    @Override
    public synchronized void onBytesTransferred(Object source, int bytes) {
        sampleBytesTransferred += bytes;
    }

    @Override
    public synchronized void onTransferEnd(Object source) {
        // Ending a transfer when none is open fails this check.
        Assertions.checkState(streamCount > 0);
        long nowTimeMs = SystemClock.elapsedRealtime();
        int sampleElapsedTimeMs = (int) (nowTimeMs - sampleStartTimeMs);
        totalElapsedTimeMs += sampleElapsedTimeMs;
        totalBytesTransferred += sampleBytesTransferred;
        // A zero-length window still adds to the totals but produces no sample, which avoids
        // dividing by zero.
        if (sampleElapsedTimeMs > 0) {
            // Example: 250,000 bytes in 500 ms gives 250,000 * 8000 / 500 = 4,000,000 bits/s; the
            // division is on longs, so it truncates before the float conversion.
            float bitsPerSecond = (sampleBytesTransferred * 8000) / sampleElapsedTimeMs;
            SlidingPercentile percentile = slidingPercentile;
            // Example: 250,000 bytes gives weight 500, so larger samples count more, but less than
            // in proportion to their size.
            int weight = (int) Math.sqrt(sampleBytesTransferred);
            // Sort order 1: samples ordered by insertion index
            if (percentile.currentSortOrder != 1) {
                // Index order puts the oldest sample at position 0, which the trimming loop below
                // relies on.
                Collections.sort(percentile.samples, SlidingPercentile.INDEX_COMPARATOR);
                percentile.currentSortOrder = 1;
            }
            SlidingPercentile.Sample newSample;
            // Up to five removed Sample objects are kept and reused before new ones are allocated.
            if (percentile.recycledSampleCount > 0) {
                newSample = percentile.recycledSamples[--percentile.recycledSampleCount];
            } else {
                newSample = new SlidingPercentile.Sample();
            }
            newSample.index = percentile.nextSampleIndex++;
            newSample.weight = weight;
            newSample.value = bitsPerSecond;
            percentile.samples.add(newSample);
            percentile.totalWeight += weight;
            // Drop or shrink the oldest samples until the total weight fits
            while (percentile.totalWeight > percentile.maxWeight) {
                int excessWeight = percentile.totalWeight - percentile.maxWeight;
                SlidingPercentile.Sample oldestSample = percentile.samples.get(0);
                // Example: cap 2000, total 2300, excess 300. An oldest sample of weight 200 is
                // removed (total 2100), then a next-oldest of weight 500 shrinks to 400 (total
                // 2000).
                if (oldestSample.weight <= excessWeight) {
                    percentile.totalWeight -= oldestSample.weight;
                    percentile.samples.remove(0);
                    if (percentile.recycledSampleCount < 5) {
                        percentile.recycledSamples[percentile.recycledSampleCount++] = oldestSample;
                    }
                } else {
                    oldestSample.weight -= excessWeight;
                    percentile.totalWeight -= excessWeight;
                }
            }
            // Below 2000 ms of total elapsed time and below 512 KiB in total, samples are still
            // collected but the estimate keeps its previous value.
            if (totalElapsedTimeMs >= 2000
                || totalBytesTransferred >= SAMPLE_BYTES_THRESHOLD) {
                // Sort order 0: samples ordered by value, to read the weighted median
                if (percentile.currentSortOrder != 0) {
                    Collections.sort(percentile.samples, SlidingPercentile.VALUE_COMPARATOR);
                    percentile.currentSortOrder = 0;
                }
                // Walking the samples from lowest value, the first one whose running weight
                // reaches half the total gives the weighted median. Example: values 1M, 3M and 5M
                // with weights 100, 300 and 100 give a half of 250; the running weight goes 100,
                // then 400, so the result is 3M.
                float desiredWeight = 0.5F * percentile.totalWeight;
                float bitrateEstimateFloat = percentile.samples.isEmpty() ? Float.NaN
                    : percentile.samples.get(percentile.samples.size() - 1).value;
                int accumulatedWeight = 0;
                for (int i = 0; i < percentile.samples.size(); i++) {
                    SlidingPercentile.Sample sample = percentile.samples.get(i);
                    accumulatedWeight += sample.weight;
                    if (accumulatedWeight >= desiredWeight) {
                        bitrateEstimateFloat = sample.value;
                        break;
                    }
                }
                bitrateEstimate =
                    Float.isNaN(bitrateEstimateFloat) ? -1L
                        : (long) bitrateEstimateFloat;
            }
        }
        // The listener hears about every ended transfer, including zero-length ones, together with
        // the current estimate.
        notifyBandwidthSample(sampleElapsedTimeMs, sampleBytesTransferred, bitrateEstimate);
        // If other streams are still open, the next window starts now; otherwise the next
        // onTransferStart restarts the clock. Bytes reset in both cases.
        if (--streamCount > 0) {
            sampleStartTimeMs = nowTimeMs;
        }
        sampleBytesTransferred = 0;
    }

    private void notifyBandwidthSample(final int elapsedMs,
        final long bytes, final long bitrate) {
        // Events need both a handler and a listener. Posting runs the listener on the handler's
        // thread, with the values captured as finals.
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(new SafeRunnable() {
                @Override
                public void runSafely() {
                    eventListener
                        .onBandwidthSample(elapsedMs, bytes, bitrate);
                }
            });
        }
    }
}
