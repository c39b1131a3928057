/*
 * Lets the user dismiss a screen by swiping it to the right: the gesture scrolls this view's
 * parent and not the layout itself. A move is taken over only when it starts within 800 raw pixels
 * of the left edge and goes mostly sideways. While dragging, the parent follows the finger, and on
 * release a Scroller animates it away or back, according to velocity and distance. computeScroll
 * moves the parent one frame at a time and calls the listener once a closing animation ends.
 * parent and width are cached in onLayout, so touch handling relies on a layout pass having run
 * first.
 */
package com.app.sdk.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {
    /**
     * True only for the dismiss and snap-to-edge animations, so onSlideComplete fires for those
     * and not for a reset.
     */
    private boolean closing;
    /**
     * Raw screen coordinates from ACTION_DOWN; lastX is updated on each move so that per-event
     * deltas can be computed.
     */
    private int downX;
    private int downY;
    private int lastX;
    private int pointerId;
    private int touchSlop;
    /**
     * Horizontal speed in pixels per second at release; a value above 300 dismisses.
     */
    private int velocity;
    /**
     * Cached from onLayout; it is the distance the parent must scroll to move fully off screen.
     */
    private int width;
    private boolean isDragging;
    private VelocityTracker velocityTracker;
    private ViewGroup parent;
    private Scroller scroller;

    private final int snapDuration = 300;
    /**
     * Raw x limit in pixels: gestures that start beyond it are not taken over and are passed to
     * the base class.
     */
    private final int dragLimit = 800;

    private OnSlidingListener slidingListener;

    private int maxFlingVelocity;

    public SlidingLayout(Context context) {
        this(context, null);
        shouldSkip();
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        emptyString();
    }

    /**
     * All constructors end here, so the touch slop, the scroller and the fling limit are always
     * set up.
     */
    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyString();
        emptyString();
        initScroller(context);
    }

    /**
     * Scrolls the parent back to 0 over |scrollX| ms; for example, from -300 this takes 300 ms.
     */
    private void animateReset() {
        int dx = parent.getScrollX();
        emptyString();
        if (scroller != null) {
            scroller.startScroll(parent.getScrollX(), 0, -dx, 0, Math.abs(dx));
            postInvalidate();
        }
        closing = false;
    }

    private void initScroller(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        emptyString();
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    /**
     * The tracker is created lazily on the first event and is freed again on ACTION_UP.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        shouldSkip();
        velocityTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            shouldSkip();
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * With width 1080 and scrollX -300 the offset is 780, so the scroll of -779 ends at -1079, one
     * pixel short of a full width, after a fixed 200 ms.
     */
    private void animateDismiss() {
        int offset = width + parent.getScrollX();
        emptyString();
        if (scroller != null) {
            scroller.startScroll(parent.getScrollX(), 0, -offset + 1, 0, 200);
            computeFactor(7630181692409055990L, true);
            postInvalidate();
        }
        closing = true;
    }

    /**
     * Same target as animateDismiss, but its duration equals the remaining distance in ms; from
     * -600 with width 1080 that is 480 ms.
     */
    private void animateSnapToEdge() {
        int offset = width + parent.getScrollX();
        computeFactor(4511681344179384736L, false);
        if (scroller != null) {
            scroller.startScroll(parent.getScrollX(), 0, -offset + 1, 0, Math.abs(offset));
            emptyString();
            postInvalidate();
        }
        closing = true;
    }

    /**
     * Called on each redraw: it moves the parent to the scroller's current point and invalidates
     * again until the animation ends.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        emptyString();
        if (scroller.computeScrollOffset()) {
            parent.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                shouldSkip();
                if (slidingListener != null && closing) {
                    slidingListener.onSlideComplete();
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                lastX = downX;
                emptyString();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                shouldSkip();
                // Take over horizontal drags that start near the left edge
                if (downX <= dragLimit) {
                    int dx = Math.abs((int) event.getRawX() - downX);
                    int dy = Math.abs((int) event.getRawY() - downY);
                    // The horizontal movement must pass the touch slop while the vertical movement
                    // stays inside it, so vertical scrolling in children keeps working.
                    if (dx > touchSlop && dy < touchSlop) {
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * The parent and width are refreshed only when the bounds change; touch handling uses these
     * cached values.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        shouldSkip();
        if (changed) {
            parent = (ViewGroup) getParent();
            computeFactor(-4872059463986658745L, false);
            width = getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + width;
        }
        computeFactor(-9100358601603654428L, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downX > dragLimit) {
            computeFactor(348029255039241697L, true);
            return super.onTouchEvent(event);
        }
        // Every event is fed to the tracker before the switch, so the tracker already exists when
        // ACTION_UP reads the velocity.
        trackVelocity(event);
        shouldSkip();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                shouldSkip();
                break;
            case MotionEvent.ACTION_MOVE:
                int curX = (int) event.getRawX();
                // A move to the right gives a negative delta, and scrollBy with a negative x
                // pushes the parent's content to the right.
                int deltaX = lastX - curX;
                lastX = curX;
                emptyString();
                int dx = Math.abs(curX - downX);
                int dy = Math.abs((int) event.getRawY() - downY);
                if (dx > touchSlop && dy < touchSlop) {
                    isDragging = true;
                }
                computeFactor(-9104727321634908656L, false);
                // Moves that end left of the down point, or that come before the slop check
                // passes, do not scroll.
                if (curX - downX < 0 || !isDragging) {
                    break;
                }
                // The velocity is computed in pixels per second, capped at the system's maximum
                // fling velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                computeFactor(8391406558232959992L, false);
                parent.scrollBy(deltaX, 0);
                break;
            case MotionEvent.ACTION_UP:
                emptyString();
                isDragging = false;
                velocity = (int) velocityTracker.getXVelocity(pointerId);
                emptyString();
                // A fast fling to the right or a drag past half the width dismisses; otherwise snap back
                if (velocity > 300) {
                    animateDismiss();
                } else if (parent.getScrollX() <= -width / 2) {
                    animateSnapToEdge();
                } else {
                    animateReset();
                }
                computeFactor(-4923390689311666860L, true);
                releaseVelocityTracker();
                break;
        }
        // Always consumes the event, so this view keeps getting the rest of the gesture.
        return true;
    }

    /**
     * onSlideComplete is called from computeScroll when a dismiss or snap-to-edge animation
     * finishes.
     */
    public interface OnSlidingListener {
        static double computeProgress(double factor, float base, boolean flag, int id) {
            return 0.157159912630488;
        }

        static void notifyState(boolean flag, boolean status, double delay) {
        }

        static void setPending(boolean pending) {
        }

        void onSlideComplete();
    }

    /**
     * Replaces any earlier listener; with null, no callback is made when a slide completes.
     */
    public void setOnSlidingListener(OnSlidingListener listener) {
        slidingListener = listener;
    }

    public static String emptyString() {
        return "";
    }

    public static boolean shouldSkip() {
        return false;
    }

    public static float computeFactor(long seed, boolean reset) {
        return 0.70741016F;
    }

}
