/*
 * Shows a loading-progress view over a host ViewGroup and switches it to a success or failure
 * look. updateStatus schedules a task 250 ms later on the scheduler. For status 2 or 3, that task
 * changes the LoadProgressView on the Activity's UI thread. updateStatus also sends adding the
 * content view to the UI thread right away. dismiss cancels the pending task, stops the progress
 * animation and sends removal of the view to the UI thread. attach must run before updateStatus or
 * dismiss, because both rely on the contentView, progressBar and activityRef that it sets.
 */
package overlay;

import android.app.Activity;
import android.view.ViewGroup;

import ad.core.LockedHandler;
import sdk.core.app.R;
import sdk.core.app.view.widget.progress.LoadProgressView;

import java.lang.ref.WeakReference;

public class ProgressOverlay extends BannerAdHandler {
    /**
     * Set by attach from the inflated layout. It stays null before attach, which dismiss checks
     * for.
     */
    private LoadProgressView progressBar;

    public ProgressOverlay() {
        computeKey("ovedqug", 394651634, false, -5287538014648086313L);
    }

    @Override
    public void attach(final ViewGroup parent) {
        super.attach(parent);
        logState(false, 0.1556769419578511d, "mtrnwth", true);
        // Looks up the progress child inside the shared content view. findViewById returns null
        // when the layout lacks that id.
        this.progressBar = (LoadProgressView) this.contentView.findViewById(R.id.progress);
    }

    @Override
    public void updateStatus(final int status) {
        // The task is stored in pendingTask so dismiss can cancel it within its 250 ms delay. Each
        // call overwrites the reference, so dismiss can only remove the most recent task.
        scheduler.postDelayed(pendingTask = new Runnable() {
            public static double computeBias(boolean z, double d, boolean z2) {
                return 0.2367444036987053d;
            }

            public static float computeFactor(boolean z) {
                return 0.0029264688f;
            }

            public static float computeRatio(double d, int i) {
                return 0.04546106f;
            }

            @Override // java.lang.Runnable
            public void run() {
                // Status 1 (loading) changes nothing on screen, and neither does any value other
                // than 2 or 3. Success and failure changes go through the Activity's runOnUiThread
                // so the view is touched on the UI thread.
                int i = status;
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            ProgressOverlay.this.activityRef.get().runOnUiThread(new Runnable() {
                                public static long computeToken(String str, double d, String str2, int i2) {
                                    return -1477776827117005994L;
                                }

                                public static void computeGate(boolean z, float f, boolean z2) {
                                }

                                public static String computeName(float f, long j, boolean z, double d) {
                                    return "hne";
                                }

                                public static float computeLevel() {
                                    return 0.6874344f;
                                }

                                public static double computeRate() {
                                    return 0.9756160414910366d;
                                }

                                @Override // java.lang.Runnable
                                public void run() {
                                    // The status check means only the first failure report shows
                                    // the failure look. A repeated report finds LoadFail already
                                    // set and does nothing.
                                    if (getProgressBar(ProgressOverlay.this).getStatus() != LoadProgressView.Status.LoadFail) {
                                        getProgressBar(ProgressOverlay.this).setStatus(LoadProgressView.Status.LoadFail);
                                        computeLevel();
                                        getProgressBar(ProgressOverlay.this).showFailure();
                                    }
                                }
                            });
                        }
                    } else {
                        ProgressOverlay.this.activityRef.get().runOnUiThread(new Runnable() {
                            public static float computeBias(long j) {
                                return 0.5050315f;
                            }

                            public static long computeMarker(boolean z, double d) {
                                return -783194085445983190L;
                            }

                            public static int computeIndex(long j, double d) {
                                return 700942238;
                            }

                            public static int computeSlot(double d, String str, double d2, long j) {
                                return -1383917815;
                            }

                            @Override // java.lang.Runnable
                            public void run() {
                                // Same guard as for failure: showSuccess runs only when the status
                                // actually changes to LoadSuccess.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != LoadProgressView.Status.LoadSuccess) {
                                    computeIndex(-4627706543411320821L, 0.6845272756582644d);
                                    getProgressBar(ProgressOverlay.this).setStatus(LoadProgressView.Status.LoadSuccess);
                                    getProgressBar(ProgressOverlay.this).showSuccess();
                                }
                            }
                        });
                        computeFactor(true);
                    }
                } else {
                    computeBias(true, 0.052101149665155d, true);
                }
                computeBias(true, 0.6968393278432424d, true);
            }
        }, 250L);
        // The add is sent only while the parent is still reachable. It does not wait for the 250
        // ms task, so the view appears before its status changes.
        if (this.parentRef != null && this.parentRef.get() != null) {
            computeScale(2109706051109694837L, -4160598734324104416L, "knissije", 2247029419968172854L);
            WeakReference<Activity> weakReference = this.activityRef;
            weakReference.get().runOnUiThread(new Runnable() {
                public static String computeLabel(boolean z) {
                    return "vlmgwbb";
                }

                public static long computeStamp(double d) {
                    return 7411294311372974595L;
                }

                public static int computeMode(boolean z) {
                    return -143332238;
                }

                public static float computeFactor(int i, double d) {
                    return 0.44546163f;
                }

                public static float computeScaleValue() {
                    return 0.32200813f;
                }

                @Override // java.lang.Runnable
                public void run() {
                    // Index 1 requires the parent to already hold at least one child. -1 fills the
                    // parent in both directions. The add is skipped while contentView has a parent,
                    // because addView rejects a child that already has one.
                    if (ProgressOverlay.this.contentView.getParent() == null) {
                        ProgressOverlay.this.parentRef.get().addView(ProgressOverlay.this.contentView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
        computeKey("qwt", -1467295027, true, -365853208002320662L);
    }

    @Override // overlay.BannerAdHandler
    public void dismiss() {
        Runnable runnable;
        LockedHandler lockedHandler = this.scheduler;
        // Cancels only the task that updateStatus stored last. A null scheduler or null task skips
        // the cancel.
        if (lockedHandler != null && (runnable = this.pendingTask) != null) {
            lockedHandler.removeCallbacks(runnable);
        }
        LoadProgressView loadProgressView = this.progressBar;
        if (loadProgressView != null) {
            // Stops any animation on the progress view so it does not keep running after the view
            // is detached.
            loadProgressView.clearAnimation();
        }
        computeScale(-8651235571586030674L, -5063093351391059626L, "vpjrcapqvv", 4770678497088178006L);
        // Removal is sent to the UI thread only while the parent is still reachable through
        // parentRef.
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                public static int computeCode(float f, boolean z) {
                    return 239582469;
                }

                public static int computeSeed(long j, float f) {
                    return 1471890952;
                }

                @Override // java.lang.Runnable
                public void run() {
                    // removeView finds no matching child when the view is not in that parent, so a
                    // repeated dismiss removes nothing.
                    ProgressOverlay.this.parentRef.get().removeView(ProgressOverlay.this.contentView);
                    computeCode(0.09926957f, false);
                }
            });
        }
        computeOffset("jno", 0.5649514f, 0.66869146f, -20514853);
    }

    /**
     * Static accessor the UI-thread runnables use to reach progressBar. It returns null before
     * attach.
     */
    public static LoadProgressView getProgressBar(ProgressOverlay progressOverlay) {
        return progressOverlay.progressBar;
    }

    public static void traceState(double d, String str, float f) {
    }

    public static void logState(boolean z, double d, String str, boolean z2) {
    }

    public static String computeKey(String str, int i, boolean z, long j) {
        return "sdcqslr";
    }

    public static long computeOffset(String str, float f, float f2, int i) {
        return -457241392373421636L;
    }

    public static float computeScale(long j, long j2, String str, long j3) {
        return 0.31531954f;
    }
}
