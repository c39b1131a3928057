/*
 * Defines callbacks for an audio renderer's lifecycle: decoder set-up, enable and disable, input
 * format changes, session id changes and underruns. The nested AudioEventDispatcher lets the
 * renderer report these events from its own thread. The listener receives them on the thread of a
 * given Handler, because each call is posted as a Task. A dispatcher built without a listener
 * turns every dispatch into a no-op.
 */
package audio;

import android.os.Handler;

import com.vivo.google.android.exoplayer3.Format;

import common.Assertions;
import common.Task;
import decoder.DecoderCounters;

public interface AudioRendererListener {


    /**
     * Called when an audio decoder is initialized.
     */
    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs,
        long initializationDurationMs);

    void onAudioEnabled(final DecoderCounters decoderCounters);

    void onAudioInputFormatChanged(Format format);

    /**
     * Each dispatch method posts to handler instead of calling the listener directly. Callbacks
     * therefore run later, on the handler's thread and in posting order.
     */
    final class AudioEventDispatcher {

        public final Handler handler;
        public final AudioRendererListener listener;

        public AudioEventDispatcher(Handler handler, AudioRendererListener listener) {
            // The handler goes through Assertions.checkNotNull only when a listener is present.
            // With a null listener it is stored as null and never used, because every dispatch
            // first tests listener.
            this.handler = listener != null ? Assertions.checkNotNull(handler) : null;
            this.listener = listener;
        }

        public static AudioRendererListener getListener(AudioEventDispatcher dispatcher) {
            // Reads the listener field of the given dispatcher. A null dispatcher throws
            // NullPointerException.
            return dispatcher.listener;
        }

        public void dispatchAudioEnabled(final DecoderCounters decoderCounters) {
            // The arguments are final so the anonymous Task can capture them. The callback runs
            // after this method has returned, not within it.
            if (listener != null) {
                handler.post(new Task() {
                    @Override public void execute() {
                        listener.onAudioEnabled(decoderCounters);
                    }
                });
            }
        }

        public void dispatchAudioSessionId(final int sessionId) {
            if (listener != null) {
                handler.post(new Task() {
                    @Override public void execute() {
                        listener.onAudioSessionIdChanged(sessionId);
                    }
                });
            }
        }

        public void dispatchAudioDecoderInitialized(final String decoderName,
            final long initializedTimestampMs,
            final long initializationDurationMs) {
            if (listener != null) {
                handler.post(new Task() {
                    @Override public void execute() {
                        listener.onAudioDecoderInitialized(decoderName, initializedTimestampMs,
                            initializationDurationMs);
                    }
                });
            }
        }

        public void dispatchAudioUnderrun(final int bufferSize, final long bufferSizeMs,
            final long elapsedSinceLastFeedMs) {
            if (listener != null) {
                handler.post(new Task() {
                    @Override public void execute() {
                        listener.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
                    }
                });
            }
        }

        public void dispatchAudioDisabled(final DecoderCounters decoderCounters) {
            if (listener != null) {
                handler.post(new Task() {
                    @Override
                    public void execute() {
                        // ensureUpdated runs on the handler thread just before the listener is
                        // told, so the listener sees the counters after that call.
                        decoderCounters.ensureUpdated();
                        listener.onAudioDisabled(decoderCounters);
                    }
                });
            }
        }

        public void dispatchAudioInputFormatChanged(final Format format) {
            if (listener != null) {
                handler.post(new Task() {
                    @Override public void execute() {
                        listener.onAudioInputFormatChanged(format);
                    }
                });
            }
        }
    }

    /**
     * dispatchAudioDisabled has already called ensureUpdated on the counters before they arrive
     * here.
     */
    void onAudioDisabled(DecoderCounters decoderCounters);

    void onAudioSessionIdChanged(int audioSessionId);

    /**
     * Receives the three values given to dispatchAudioUnderrun, unchanged.
     */
    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
}
