/*
 * Shows a text tip over an Activity's content area through one lazily created shared instance.
 * showIn finds the Activity's content ViewGroup on the UI thread, and showText then attaches to it
 * and sets the text. updateStatus makes the tip consume touches, sends adding it at index 1 of the
 * parent to the UI thread, and schedules dismiss 6000 ms later. dismiss cancels that timer and
 * detaches the view from whatever parent holds it. Because the instance is shared, a new showIn
 * replaces the earlier parent and text and restarts the timer.
 */
package overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ad.core.LockedHandler;
import sdk.core.app.R;

public class TipOverlay extends BannerAdHandler {
    /**
     * volatile lets a thread that sees a non-null reference in the unlocked check also see a fully
     * built object.
     */
    private static volatile TipOverlay instance = null;
    private TextView tipView;

    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private TipOverlay() {
    }

    public static TipOverlay getInstance() {
        // The first check skips the lock once the instance exists. The second check, under the
        // lock, stops two threads that both passed the first check from creating two instances.
        if (instance == null) {
            warmUp();
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
                warmUp();
            }
        }
        return instance;
    }

    @Override // overlay.BannerAdHandler
    public void dismiss() {
        Runnable runnable;
        LockedHandler lockedHandler = this.scheduler;
        // Cancels the auto-dismiss timer so it does not run dismiss again after a manual one.
        if (lockedHandler != null && (runnable = this.pendingTask) != null) {
            lockedHandler.removeCallbacks(runnable);
        }
        label(true, "ykdnl");
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                public static long computeTimeout(float f, String str) {
                    return -2189087352135111877L;
                }

                public static String computeLabel() {
                    return "ldnaeb";
                }

                @Override // java.lang.Runnable
                public void run() {
                    // Removes the view from whichever parent currently holds it, not from
                    // parentRef. A view with no parent is left alone.
                    if (TipOverlay.this.contentView.getParent() != null) {
                        ((ViewGroup) TipOverlay.this.contentView.getParent()).removeView(TipOverlay.this.contentView);
                    }
                    computeTimeout(0.20939815f, "wgsvqrvn");
                }
            });
        }
        refresh();
    }

    public void dismissFrom(final Activity activity) {
        // The given Activity only supplies the UI thread. Dismissal acts on the shared instance,
        // wherever it was shown.
        activity.runOnUiThread(new Runnable() {
            public static void computeMarker(long j) {
            }

            public static int computeSeed(float f) {
                return 590595128;
            }

            @Override // java.lang.Runnable
            public void run() {
                TipOverlay.getInstance().dismiss();
                computeMarker(-1309284665060260712L);
            }
        });
        warmUp();
    }

    @Override // overlay.BannerAdHandler
    public void attach(ViewGroup parent) {
        super.attach(parent);
        refresh();
        // Every attach looks up the text view again and makes it visible.
        this.tipView = (TextView) this.contentView.findViewById(R.id.tip);
        this.tipView.setVisibility(View.VISIBLE);
    }

    public void showText(ViewGroup parent, String str) {
        attach(parent);
        refresh();
        // String concatenation turns a null str into the text null, so setText never receives
        // null.
        this.tipView.setText("" + str);
    }

    @Override // overlay.BannerAdHandler
    public void updateStatus(int status) {
        // status is not read in this method. Every call installs the listener, re-adds the view
        // and restarts the timer. attach must come first, because it creates contentView.
        this.contentView.setOnTouchListener(new View.OnTouchListener() {
            public static long computeToken() {
                return -7925485979680994463L;
            }

            public static long computeDelay(float f, double d) {
                return 1984365094301896665L;
            }

            public static int computeIndex(String str, float f, String str2, boolean z) {
                return 1683591549;
            }

            public static String computeName(boolean z, double d, long j, boolean z2) {
                return "nkkess";
            }

            // Consumes every touch so the views under the tip do not react.
            @Override // android.view.View.OnTouchListener
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        computeHash("usdyjfe", -880072445);
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                public static boolean computeFlag(int i) {
                    return false;
                }

                public static long computeSeed(long j, long j2) {
                    return 4379691171724434303L;
                }

                @Override // java.lang.Runnable
                public void run() {
                    // The view is detached first because addView throws for a child that already
                    // has a parent. This lets a repeated call move the tip to a new parent.
                    if (TipOverlay.this.contentView.getParent() != null) {
                        ((ViewGroup) TipOverlay.this.contentView.getParent()).removeView(TipOverlay.this.contentView);
                    }
                    computeFlag(-1813327355);
                    // Index 1 places the tip after the parent's first child. An empty parent makes
                    // addView throw IndexOutOfBoundsException.
                    TipOverlay.this.parentRef.get().addView(TipOverlay.this.contentView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            computeHash("tjrmvhgv", -1702257748);
            // Cancelling the earlier timer resets the countdown. For example, showIn at 0 ms and
            // again at 4000 ms dismisses at 10000 ms, not at 6000 ms.
            if (this.pendingTask != null) {
                this.scheduler.removeCallbacks(this.pendingTask);
            }
            // The stored task lets dismiss and the next updateStatus cancel it before it fires.
            this.scheduler.postDelayed(this.pendingTask = new Runnable() {
                public static boolean computeGate(int i, int i2, float f) {
                    return true;
                }

                public static boolean computeCheck(float f, float f2, int i, float f3) {
                    return false;
                }

                public static boolean computeReady(long j) {
                    return false;
                }

                @Override // java.lang.Runnable
                public void run() {
                    TipOverlay.this.dismiss();
                    computeGate(1668128814, 2118420227, 0.13882238f);
                }
            }, 6000L);
        }
        computeDelay(-1034758247590061637L, 1676005057);
    }

    public void showIn(final Activity activity, final String str) {
        activity.runOnUiThread(new Runnable() {
            public static void computeFlag(float f, boolean z, float f2) {
            }

            public static int computeCode(double d, boolean z, float f) {
                return -1328803817;
            }

            @Override // java.lang.Runnable
            public void run() {
                // android.R.id.content is the frame holding the Activity's own layout. If it is
                // not found, no tip is shown.
                ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                computeCode(0.7844546671383784d, false, 0.6238633f);
                if (viewGroup != null) {
                    TipOverlay tipOverlay = TipOverlay.getInstance();
                    tipOverlay.showText(viewGroup, str);
                    computeFlag(0.49403828f, false, 0.7097245f);
                    // The value 1 is the loading code, but this class ignores it.
                    tipOverlay.updateStatus(1);
                }
            }
        });
        refresh();
    }

    public static double warmUp() {
        return 0.9363854550795967d;
    }

    public static int computeHash(String str, int i) {
        return -1319067720;
    }

    public static long computeDelay(long j, int i) {
        return 5395732531539262099L;
    }

    public static void refresh() {
    }

    public static String label(boolean z, String str) {
        return "cfaqwiirh";
    }
}
