/*
 * Drives a value over time on the main thread by posting a message every 16 ms to a Handler built
 * anew on each start call. Each tick computes the remaining amount duration − (speed·t +
 * acceleration·t²/2) from elapsed uptime and reports it. Once that goes below zero, it switches to
 * a decaying overshoot position and walks it through the key values pair by pair, reporting
 * duration times the current value. The static accessors read and write the private state for the
 * handler's anonymous class, and onFinish fires after the update in which no further tick was
 * queued.
 */
package app.ad.anim;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class FlingAnimator {

    /**
     * Running offset added back to the overshoot position so each key segment starts where the
     * previous one ended; grows by |kv[i]| + |kv[i−1]| per segment passed.
     */
    private float initialSpeed;

    /**
     * Holds the overshoot position through setPosition and getPosition, not the acceleration
     * argument of start.
     */
    private float acceleration;

    /**
     * Step subtracted from the position each overshoot tick: starts at 0.036, shrinks by velocity
     * per tick, never below 0.01.
     */
    private float decelerationRate;

    private float velocity;
    /**
     * Needs at least two entries, since key mode first reads indexes frameCount and frameCount − 1
     * with frameCount = 1.
     */
    private float[] keyValues;
    private int frameCount;
    private Handler handler;
    private static float[] defaultKeyValues = {0f, 0f};

    public void start(final float speed, final float acceleration, final float duration,
                      final FlingListener listener, float[] values) {
        // A null array keeps the previous start's key values, falling back to {0, 0} only when
        // none exist.
        if (values != null) {
            keyValues = values.clone();
        }

        if (keyValues == null) {
            keyValues = defaultKeyValues;
        }


        // Removes ticks still queued by an earlier start so that run stops posting updates.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        frameCount = 1;
        initialSpeed = 0;
        this.acceleration = 0;
        decelerationRate = 0.036f;
        velocity = 0.0006f;
        final long startTime = SystemClock.uptimeMillis();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                float v = (SystemClock.uptimeMillis() - startTime) / 1000f;
                float dis = duration - (speed * v + acceleration * v * v / 2);

                float value = dis / duration;

                // With the start values, the first overshoot tick gives position −0.036 and step
                // 0.0354; the next gives −0.0714.
                if (value < 0) {
                    setPosition(FlingAnimator.this, getPosition(FlingAnimator.this) - getDeceleration(FlingAnimator.this));
                    setDeceleration(FlingAnimator.this, getDeceleration(FlingAnimator.this) - getVelocity(FlingAnimator.this));
                    if (getDeceleration(FlingAnimator.this) < 0.01f) {
                        setDeceleration(FlingAnimator.this, 0.01f);
                    }
                    value = getPosition(FlingAnimator.this);
                }

                // The negated test also sends a value of exactly 0 into key-value mode.
                if (!(value > 0)) {
                    // Example with key values {0, 0.05}: ticks yield 0.036, then 0.0714, which is
                    // clamped to 0.05; frameCount becomes 2, nothing is queued, and onFinish
                    // follows.
                    if (getKeyValues(FlingAnimator.this)[getFrameCount(FlingAnimator.this)] >= getKeyValues(FlingAnimator.this)[getFrameCount(FlingAnimator.this) - 1]) {
                        value = getKeyValues(FlingAnimator.this)[getFrameCount(FlingAnimator.this) - 1] - value - getInitialSpeed(FlingAnimator.this);
                        if (value >= getKeyValues(FlingAnimator.this)[getFrameCount(FlingAnimator.this)]) {
                            value = getKeyValues(FlingAnimator.this)[getFrameCount(FlingAnimator.this)];
                            setInitialSpeed(FlingAnimator.this, getInitialSpeed(FlingAnimator.this) + (Math.abs(getKeyValues(FlingAnimator.this)[getFrameCount(FlingAnimator.this)]) +
                                    Math.abs(getKeyValues(FlingAnimator.this)[getFrameCount(FlingAnimator.this) - 1])));
                            incrementFrame(FlingAnimator.this);
                        }
                        if (getFrameCount(FlingAnimator.this) < getKeyValues(FlingAnimator.this).length) {
                            sendEmptyMessageDelayed(0, 16);
                        }
                    } else {
                        value = getKeyValues(FlingAnimator.this)[getFrameCount(FlingAnimator.this) - 1] + value + getInitialSpeed(FlingAnimator.this);
                        if (value <= getKeyValues(FlingAnimator.this)[getFrameCount(FlingAnimator.this)]) {
                            value = getKeyValues(FlingAnimator.this)[getFrameCount(FlingAnimator.this)];
                            setInitialSpeed(FlingAnimator.this, getInitialSpeed(FlingAnimator.this) + (Math.abs(getKeyValues(FlingAnimator.this)[getFrameCount(FlingAnimator.this)]) +
                                    Math.abs(getKeyValues(FlingAnimator.this)[getFrameCount(FlingAnimator.this) - 1])));
                            incrementFrame(FlingAnimator.this);
                        }
                        if (getFrameCount(FlingAnimator.this) < getKeyValues(FlingAnimator.this).length) {
                            sendEmptyMessageDelayed(0, 16);
                        }
                    }
                } else {
                    sendEmptyMessageDelayed(0, 16);
                }
                listener.onUpdate((duration * value));
                // Checked after onUpdate, so the final value is delivered before onFinish.
                if (!hasMessages(0)) {
                    listener.onFinish();
                }
            }
        };
        handler.sendEmptyMessageDelayed(0, 16);
    }

    public interface FlingListener {
        void onFinish();

        void onUpdate(float value);
    }

    public static int incrementFrame(FlingAnimator animator) {
        return animator.frameCount++;
    }

    public static float getVelocity(FlingAnimator animator) {
        return animator.velocity;
    }

    public static float setInitialSpeed(FlingAnimator animator, float value) {
        return animator.initialSpeed = value;
    }

    public static float setDeceleration(FlingAnimator animator, float value) {
        return animator.decelerationRate = value;
    }

    public static float setPosition(FlingAnimator animator, float value) {
        return animator.acceleration = value;
    }

    public static int getFrameCount(FlingAnimator animator) {
        return animator.frameCount;
    }

    public static float[] getKeyValues(FlingAnimator animator) {
        return animator.keyValues;
    }

    public static float getDeceleration(FlingAnimator animator) {
        return animator.decelerationRate;
    }

    public static float getInitialSpeed(FlingAnimator animator) {
        return animator.initialSpeed;
    }

    public static float getPosition(FlingAnimator animator) {
        return animator.acceleration;
    }
}
