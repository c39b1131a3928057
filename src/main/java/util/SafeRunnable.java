package util;

import android.util.Log;

/**
 * A runnable whose failure is logged instead of ending the thread it runs on.
 */
public abstract class SafeRunnable implements Runnable {

    @Override
    public final void run() {
        try {
            doRun();
        } catch (Throwable t) {
            Log.e("SafeRunnable", "task failed", t);
        }
    }

    public abstract void doRun();
}
