/*
 * Declares the events a video renderer reports and provides EventDispatcher, which posts each
 * event to a Handler so the listener runs on that handler's thread. A dispatcher built with a null
 * listener needs no handler, and every dispatch method then does nothing. Each event is wrapped in
 * a SafeRunnable whose doRun makes the listener call, so delivery happens later, not during the
 * dispatch call.
 */
package video;

import android.os.Handler;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.Format;

import common.Assertions;
import decoder.DecoderCounters;
import util.SafeRunnable;

public interface VideoRendererListener {

  void onDroppedFrames(int droppedFrameCount, long elapsedMs);

  void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                          float pixelWidthHeightRatio);

  void onSurfaceReady(Surface surface);

  void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs,
                                 long initializationDurationMs);

  void onVideoInputFormatChanged(Format format);

  void onVideoDecoderEnabled(DecoderCounters decoderCounters);

  void onVideoDecoderDisabled(DecoderCounters decoderCounters);

  /**
   * Both fields are final and set once, so whether events are delivered is fixed when the
   * dispatcher is built.
   */
  final class EventDispatcher {

    public final Handler handler;
    public final VideoRendererListener listener;

    public EventDispatcher(Handler handler, VideoRendererListener listener) {
      // The handler is passed to Assertions.checkNotNull only when a listener exists; without a
      // listener it is stored as null and is never used, because every dispatch method checks the
      // listener first.
      this.handler = listener != null ? Assertions.checkNotNull(handler) : null;
      this.listener = listener;
    }

    /**
     * May return null when the dispatcher was built without a listener.
     */
    public static VideoRendererListener getListener(EventDispatcher dispatcher) {
      return dispatcher.listener;
    }

    /**
     * The format reference is captured as it is and read when the posted task runs on the handler
     * thread.
     */
    public void dispatchInputFormatChanged(final Format format) {
      if (listener != null) {
        handler.post(new SafeRunnable() {
          @Override
          public void doRun() {
            listener.onVideoInputFormatChanged(format);
          }
        });
      }
    }

    /**
     * Both timing values are captured at dispatch time, so the listener gets them unchanged even
     * though it runs later.
     */
    public void dispatchDecoderInitialized(final String decoderName,
                                           final long initializedTimestampMs, final long initializationDurationMs) {
      if (listener != null) {
        handler.post(new SafeRunnable() {
          @Override
          public void doRun() {
            listener.onVideoDecoderInitialized(decoderName, initializedTimestampMs,
                    initializationDurationMs);
          }
        });
      }
    }

    public void dispatchDroppedFrames(final int droppedFrameCount, final long elapsedMs) {
      if (listener != null) {
        handler.post(new SafeRunnable() {
          @Override
          public void doRun() {
            listener.onDroppedFrames(droppedFrameCount, elapsedMs);
          }
        });
      }
    }

    /**
     * Unlike the other dispatch methods, this one updates the counters on the handler thread
     * before delivering them.
     */
    public void dispatchDecoderDisabled(final DecoderCounters decoderCounters) {
      if (listener != null) {
        handler.post(new SafeRunnable() {
          @Override
          public void doRun() {
            // ensureUpdated() runs on the handler thread, immediately before the listener receives the
            // counters.
            decoderCounters.ensureUpdated();
            listener.onVideoDecoderDisabled(decoderCounters);
          }
        });
      }
    }

    /**
     * The counters object is handed over without the ensureUpdated call that the disabled event
     * makes.
     */
    public void dispatchDecoderEnabled(final DecoderCounters decoderCounters) {
      if (listener != null) {
        handler.post(new SafeRunnable() {
          @Override
          public void doRun() {
            listener.onVideoDecoderEnabled(decoderCounters);
          }
        });
      }
    }

    /**
     * All four values are final copies of primitives, so later changes by the caller cannot affect
     * what the listener receives.
     */
    public void dispatchVideoSizeChanged(final int width, final int height,
                                         final int unappliedRotationDegrees, final float pixelWidthHeightRatio) {
      if (listener != null) {
        handler.post(new SafeRunnable() {
          @Override
          public void doRun() {
            listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
          }
        });
      }
    }

    /**
     * The surface reference is delivered as passed, on the handler thread.
     */
    public void dispatchSurfaceReady(final Surface surface) {
      if (listener != null) {
        handler.post(new SafeRunnable() {
          @Override
          public void doRun() {
            listener.onSurfaceReady(surface);
          }
        });
      }
    }
  }
}
