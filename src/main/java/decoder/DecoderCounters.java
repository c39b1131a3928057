package decoder;

/**
 * Counters of a decoder, written on the playback thread and read on others.
 */
public final class DecoderCounters {

    /**
     * Makes the counters written on the playback thread visible to the calling thread; call it
     * before reading them.
     */
    public synchronized void ensureUpdated() {
        // Entering the monitor is the memory barrier.
    }
}
