/*
 * Base for overlays drawn over a host ViewGroup. attach records the parent and its Activity
 * through weak references and inflates the loading layout once. Subclasses implement updateStatus
 * and dismiss on top of these shared fields. pendingTask holds the delayed task that a subclass
 * schedules on scheduler and may cancel on dismiss.
 */
package overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ad.core.LockedHandler;
import sdk.core.app.R;

import java.lang.ref.WeakReference;

public abstract class BannerAdHandler {
    /**
     * Status codes for updateStatus: 1 is loading, 2 is success, 3 is failure.
     */
    public static final int STATE_FAILURE = 3;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    /**
     * Weak references keep the overlay from holding a finished Activity or its views alive. get()
     * can return null once they are collected.
     */
    public WeakReference<Activity> activityRef = null;
    public View contentView;
    public Runnable pendingTask;
    public WeakReference<ViewGroup> parentRef = null;
    public LockedHandler scheduler = new LockedHandler();

    public abstract void dismiss();

    public abstract void updateStatus(int status);

    public BannerAdHandler() {
        getTag();
        computeWeight(0.34421653f, 0.10690194f, 0.5240881848634606d, "kqhlafuk");
    }

    public void attach(ViewGroup parent) {
        this.parentRef = new WeakReference<>(parent);
        computeSeed(0.5313261f, -2111774435);
        // Casts the parent's context to Activity. A parent built with a context that is not an
        // Activity throws ClassCastException here.
        this.activityRef = new WeakReference<>((Activity) this.parentRef.get().getContext());
        // The layout is inflated only on the first attach and is reused afterwards, so later
        // attaches share the same view.
        if (this.contentView == null) {
            this.contentView = LayoutInflater.from(this.parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
        computeSeed(0.8097492f, 1942519556);
    }

    public static long computeSeed(float f, int i) {
        return -6586851579549318118L;
    }

    public static float computeWeight(float f, float f2, double d, String str) {
        return 0.1534453f;
    }

    public static String getTag() {
        return "biyiwfijcd";
    }
}
