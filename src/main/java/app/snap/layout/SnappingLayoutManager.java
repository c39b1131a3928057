/*
 * Extends LinearLayoutManager with a PagerSnapHelper so scrolling settles on one item, lets
 * callers switch scrolling off, and reports events to a ResultListener. On window attach the
 * helper and a child attach listener are hooked to the RecyclerView, and on detach the listener is
 * removed. Each scroll step records its latest delta, whose sign decides the boolean passed to
 * onResult when a child detaches. When scrolling goes idle the snapped position goes to onError,
 * and a child attaching as the only child triggers onComplete.
 */
package app.snap.layout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ResultListener;

/**
 * LinearLayoutManager that snaps one page at a time and reports page changes to a listener.
 */
public class SnappingLayoutManager extends LinearLayoutManager {
    private static final String TAG = "sxjiwiw9";
    /**
     * Last dx or dy handed to a scroll step on either axis; only its sign is read.
     */
    private int scrollOffset;
    private ResultListener callback;

    private PagerSnapHelper snapHelper;

    private RecyclerView recyclerView;
    /**
     * When false, both canScroll methods report false, so the RecyclerView treats neither axis as
     * scrollable.
     */
    private boolean scrollEnabled = true;

    public SnappingLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    public SnappingLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // The listener added in onAttachedToWindow is removed here so it stops reporting once this
        // manager leaves the window.
        view.removeOnChildAttachStateChangeListener(attachListener);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                View snapView = snapHelper.findSnapView(this);

                if (snapView != null) {
                    final int pos = getPosition(snapView);
                    final int childCount = getChildCount();

                    // The snapped position is reported only when at most two children are laid
                    // out, and the flag is true on the last item, e.g. snapping to position 4 with
                    // 5 items gives onError(4, true).
                    if (callback != null && childCount <= 2) {
                        callback.onError(pos, pos == getItemCount() - 1);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollOffset = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollOffset = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires only when the newly attached child is the only one laid out.
            if (callback != null && getChildCount() == 1) {
                callback.onComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A zero or positive last delta gives true and a negative one false, e.g. after
            // scrollVerticallyBy(-30) a detaching child is reported as onResult(false, position);
            // before any scroll the field is 0, so detaches report true.
            if (scrollOffset >= 0) {
                if (callback != null) {
                    callback.onResult(true, getPosition(view));
                }
            } else {
                if (callback != null) {
                    callback.onResult(false, getPosition(view));
                }
            }
        }
    };

    public void setCallback(ResultListener callback) {
        this.callback = callback;
    }

    /**
     * Returns the adapter position of the view the snap helper would settle on, or -1 when it
     * finds none.
     */
    public int findSnapPosition() {
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            return getPosition(snapView);
        }
        return -1;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
