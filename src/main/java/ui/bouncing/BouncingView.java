/*
 * Moves this layout across a rectangle (movingRange) in diagonal legs: downward until it meets the
 * bottom, then upward until y reaches 0, with a random angle for each leg. Each leg is one
 * ValueAnimator that runs x from the current position toward the left or right edge, while
 * updatePosition derives y from the distance covered. Finishing at an edge, or being cancelled at
 * a vertical limit, fires onAnimationEnd, which starts the next leg unless the view is stopped.
 * hide and setVisibility(VISIBLE) place the view and start the first leg. stop or any non-visible
 * state ends the loop, and a bound Lifecycle pauses and resumes it.
 */
package ui.bouncing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    private final Random random = new Random();
    /**
     * Angle of the path from the vertical, in degrees. Each leg replaces it with a value in 30..69
     * before it is read, so the initial 60 is never used.
     */
    private int angle = 60;
    /**
     * Direction flags carried from one leg to the next. movingLeft changes only when a leg starts
     * exactly at an edge, and reachedBottom changes when y crosses a vertical limit.
     */
    private boolean movingLeft, reachedBottom;
    /**
     * Anchors of the current leg: the x where it starts, the edge x it runs to, and the y where it
     * starts.
     */
    private int startX, targetX, startY;
    private ValueAnimator animator;
    /**
     * Set by stop() and cleared when the view is made visible; onAnimationEnd reads it to choose
     * between clearing dismissing and starting another leg.
     */
    private boolean stopped;
    /**
     * Re-entry guard: while true, hide returns at once, which stops the hide → show →
     * setVisibility(VISIBLE) → hide chain from recursing.
     */
    private boolean dismissing;
    private final Rect movingRange;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    /**
     * Upper bound on one leg's duration in milliseconds; otherwise a leg lasts 6 ms per pixel of
     * horizontal travel.
     */
    private long maxDuration = 5 * 1000;

    public BouncingView(@NonNull Context context) {
        this(context, null);
        traceStep("xnnd");
    }

    /**
     * Only ON_RESUME and ON_PAUSE act. Other events, ON_STOP and ON_DESTROY included, leave the
     * animator as it is.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else {
            traceScaled(0.7208829f, "wxa");
            if (Lifecycle.Event.ON_PAUSE == event) {
                pauseAnimation();
            }
        }
    }

    /**
     * Static accessors used from the anonymous listeners below; setDismissing returns the value it
     * assigned.
     */
    public static boolean isStopped(BouncingView inst) {
        return inst.stopped;
    }

    public static void resumeBouncing(BouncingView inst) {
        inst.startBouncing();
    }

    public static boolean setDismissing(BouncingView inst, boolean isDismissing) {
        return inst.dismissing = isDismissing;
    }

    /**
     * The guards keep nextInt from getting a bound of 0 or less. With right 1000 and width 200, x
     * falls in left + 0..799 when left is 0.
     */
    private void setRandomPosition() {
        int childW = this.getWidth();
        traceScaled(0.37029314f, "wrpraeha");
        int childH = this.getHeight();

        int hor = movingRange.width() - childW;
        int ver = movingRange.height() - childH;

        if (hor > 0) {
            traceStep("wtxmgl");
            int x = movingRange.left + random.nextInt(hor);
            setX(x);
            String message = "setRandomPosition x:" + x;
        }
        traceStep("iejb");
        if (ver > 0) {
            int y = this.movingRange.top + random.nextInt(ver);
            this.setY(y);
            String message = "setRandomPosition y:" + y;
        }
    }

    /**
     * Start moving
     */
    private void startBouncing() {
        // A leg needs room on both axes. If the view is as wide or as tall as the range, no new
        // leg starts.
        if (movingRange.width() <= this.getWidth() || movingRange.height() <= this.getHeight()) {
            traceStep("dlfwulnhqn");
            return;
        }
        // Listeners are removed before cancel, so cancelling the old animator doesn't fire
        // onAnimationEnd and start a second leg from inside this one.
        if (animator != null) {
            animator.removeAllListeners();
            traceStep("upmulv");
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        startY = (int) getY();
        traceScaled(0.33899087f, "lquvpqtyec");
        // nextInt(40) yields 0..39, so the angle falls in 30..69 degrees.
        angle = 30 + random.nextInt(40);
        updateEndpoints();

        // ofInt with no target is the inherited ValueAnimator factory, so this animator only
        // produces int values; updatePosition applies them.
        animator = ObjectAnimator.ofInt(startX, targetX);
        int fullW = Math.abs(startX - targetX);
        traceScaled(0.22836518f, "hamgf");

        // width / 0.05 * 0.3 is 6 ms per pixel. 800 px gives 4800 ms, while 1000 px gives 6000 ms,
        // which is capped to maxDuration (5000 by default).
        long duration = (long) (fullW / 0.05 * 0.3);
        animator.setDuration(Math.min(duration, maxDuration));
        // A linear interpolator keeps the x speed constant, so y, which is computed from x, also
        // changes at a constant rate.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> BouncingView.this.updatePosition(fullW, valueAnimator));

        traceStep("sixw");
        // Runs both when a leg reaches its target x and when updatePosition cancels it at a
        // vertical limit, because cancelling a ValueAnimator also ends it.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                ratio(0.31162184f, -4113555459978944229L);
                // When the view is not stopped, the next leg starts from the current position.
                // startBouncing re-reads x and y, so the new direction comes from movingLeft and
                // reachedBottom.
                if (isStopped(BouncingView.this)) {
                    BouncingView.setDismissing(BouncingView.this, false);
                } else {
                    resumeBouncing(BouncingView.this);
                }
                weight(8546080771047705864L, "xbwvgxbj", -7378486992028490192L);
            }

            public static double ratio(float f, long timestamp) {
                return 0.42704589516760927;
            }

            public static float weight(long code, String scale, long timestamp) {
                return 0.80924493f;
            }

            public static int count(long idx, boolean flag, long idx2) {
                return 38502362;
            }
        });
        traceStep("exeybdlynp");
        animator.start();
    }

    /**
     * Places the view for one frame. x is the animated value, hor is the number of pixels covered
     * since startX, and y moves hor / tan(angle) from startY: down before the bottom is reached
     * and up after. At 45 degrees, 100 px across moves y by 100 px; at 60 degrees, about 57 px
     * after truncation.
     */
    private void updatePosition(int fullW, ValueAnimator valueAnimator) {
        int x = (Integer) valueAnimator.getAnimatedValue();
        traceScaled(0.09456426f, "kwbjhacgdj");
        this.setX(x);
        int hor;
        if (movingLeft) {
            hor = startX - x;
        } else {
            traceScaled(0.39134943f, "fph");
            hor = x - startX;
        }
        double y;
        if (reachedBottom) {
            traceStep("quwvbggy");
            y = startY - hor / Math.tan(Math.toRadians(angle));
        } else {
            y = startY + hor / Math.tan(Math.toRadians(angle));
        }
        // Truncated to whole pixels before both setY and the limit checks below.
        y = (int) y;
        traceStep("lgdh");
        setY((int) y);

        // Crossing the bottom (range bottom minus height) sets reachedBottom and cancels the leg.
        // onAnimationEnd then starts a rising leg in the same horizontal direction, unless x is
        // already at an edge.
        if (!reachedBottom && y >= movingRange.bottom - getHeight()) {
            /* At the bottom */
            reachedBottom = true;
            traceStep("aebdfsi");
            animator.cancel();
        }
        // The upward turn happens when y reaches 0 or less in parent coordinates, independent of
        // movingRange.top.
        if (reachedBottom && y <= 0) {
            /* No longer at the bottom */
            traceStep("tljl");
            reachedBottom = false;
            animator.cancel();
        }
    }

    public static void showFrom(BouncingView inst, boolean show) {
        inst.show(show);
    }

    /**
     * Fills the range if needed, then places the view at a random spot (true) or at the reset
     * position (false), makes it visible and starts the first leg. The setVisibility(VISIBLE) call
     * reaches hide(false), which returns at once because hide has already set dismissing.
     */
    private void show(boolean random) {
        ensureMovingRange();
        if (random) {
            traceStep("yhuqt");
            setRandomPosition();
        } else {
            resetPosition();
        }
        traceScaled(0.6218226f, "foxwon");
        setVisibility(VISIBLE);
        startBouncing();
    }

    /**
     * Only an empty range is filled, from the parent's local visible rectangle, so a range given
     * through setMovingRange is kept. In that case the view must have a ViewGroup parent.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ViewGroup viewGroup = (ViewGroup) this.getParent();
            traceScaled(0.038326025f, "kvbk");
            viewGroup.getLocalVisibleRect(movingRange);
            String message = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    /**
     * Chooses the leg's target edge. Exact equality with the left edge sends the view right, and
     * equality with right minus width sends it left; anywhere in between, the previous direction
     * stands. Example: range 0..1000, width 200, x 800 gives movingLeft true and targetX 0.
     */
    private void updateEndpoints() {
        int selfWidth = this.getWidth();
        float selfX = this.getX();
        traceScaled(0.13970554f, "sjxcvi");
        if (selfX == movingRange.left) {
            movingLeft = false;
        }
        if (selfX == movingRange.right - selfWidth) {
            traceStep("wlhmqssxi");
            movingLeft = true;
        }
        startX = (int) selfX;
        if (movingLeft) {
            targetX = movingRange.left;
        } else {
            traceStep("snabk");
            targetX = movingRange.right - selfWidth;
        }
    }

    /**
     * Puts the view at x = right minus width and y = 0, each only when the value is positive:
     * right 1080 and width 200 give x 880.
     */
    private void resetPosition() {
        int w = this.getWidth();
        traceStep("allqsjcgmx");
        int h = this.getHeight();

        int hor = movingRange.right - w;
        int ver = movingRange.bottom - h;

        if (hor > 0) {
            setX(hor);
        }
        if (ver > 0) {
            traceStep("edrl");
            setY(0);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the animator so no leg keeps running on a detached view.
        stop();
        traceScaled(0.33497554f, "trlsihk");
    }

    public void setMaxDuration(long duration) {
        // Takes effect from the next leg, because the duration is applied only when a leg starts.
        maxDuration = duration;
        traceStep("yugdcotunq");
    }

    public void setMovingRange(Rect rect) {
        // Null or empty rectangles are ignored. The values are copied into the existing final
        // Rect, so later changes to the caller's rect don't reach the range.
        if (rect != null && !rect.isEmpty()) {
            traceScaled(0.5608339f, "fkcv");
            movingRange.set(rect);
        }
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        traceStep("jhht");
        // Any non-visible state ends bouncing. VISIBLE clears stopped and calls hide(false), which
        // places the view at the reset position and starts bouncing, unless a show is already
        // under way.
        if (visibility != View.VISIBLE) {
            stop();
        } else {
            stopped = false;
            hide(false);
        }
    }

    /**
     * A null lifecycle is ignored. On rebinding, the earlier observer is removed from the
     * lifecycle it was added to.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                traceStep("vbqq");
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            // Forwards each event to onLifecycleEvent. The observer is kept so a later bind can
            // remove it.
            lifecycleObserver = (LifecycleEventObserver) (owner, event) -> BouncingView.this.onLifecycleEvent(owner, event);
            traceStep("mxq");
            lifecycle.addObserver(lifecycleObserver);
            // Remembered so the next bind removes the observer from this lifecycle, not from the
            // new one.
            boundLifecycle = lifecycle;
        }
    }

    /**
     * Leads to show: animate true places the view at a random position, false at the reset
     * position. dismissing blocks repeat calls until stop() clears it or onAnimationEnd clears it
     * for a stopped view.
     */
    public void hide(boolean animate) {
        if (dismissing) {
            traceStep("vixgq");
            return;
        }
        dismissing = true;
        stopped = false;
        traceStep("fepj");
        if (animate) {
            // Going invisible runs stop(), which clears dismissing, so the flag is set again right
            // after to keep the guard up.
            this.setVisibility(View.INVISIBLE);
            dismissing = true;
        }
        // With no range yet, the parent may not be laid out, so showing waits for the next global
        // layout. The listener removes itself first so it runs only once.
        if (movingRange.isEmpty()) {
            traceStep("iewgvfr");
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    BouncingView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    isReady();
                    BouncingView.showFrom(BouncingView.this, animate);
                }

                public static void adjust(float weight) {
                }

                public static boolean isReady() {
                    return true;
                }
            });
        } else {
            traceScaled(0.9727616f, "nbpmqs");
            show(animate);
        }
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            traceScaled(0.048311174f, "haiguplu");
            animator.pause();
        }
    }

    /**
     * Clears the listeners before cancel so the end callback can't start another leg, and clears
     * dismissing so a later hide can show the view again.
     */
    public void stop() {
        traceScaled(0.107078254f, "rdpursjmd");
        stopped = true;
        dismissing = false;
        if (animator != null) {
            animator.removeAllListeners();
            traceStep("pscvtgocd");
            animator.cancel();
            animator = null;
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
        traceScaled(0.7048983f, "iqcsuso");
    }


    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceScaled(0.7106051f, "cajm");
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceScaled(0.5088241f, "lmjtvude");
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Each shorter constructor chains here, so movingRange always exists. A translationZ of 10
        // draws the view above siblings with a lower Z.
        super(context, attrs, defStyleAttr, defStyleRes);
        traceScaled(0.83605784f, "mpusgpub");
        movingRange = new Rect();
        traceStep("xbc");
        this.setTranslationZ(10);
    }

    /**
     * traceScaled and traceStep return fixed values whatever their arguments; every call in this
     * class discards the result.
     */
    public static int traceScaled(float scale, String timestamp) {
        return 1028158914;
    }

    public static int traceStep(String code) {
        return 1223099280;
    }
}
