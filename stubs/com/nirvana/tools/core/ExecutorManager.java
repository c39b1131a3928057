// Stand-in for the executor helper that ships with the Aliyun number-auth SDK: postMain runs a
// SafeRunnable on the main thread, hands anything it throws to onException, and always calls onFinal.
package com.nirvana.tools.core;

import android.os.Handler;
import android.os.Looper;

public class ExecutorManager {

    private static final ExecutorManager INSTANCE = new ExecutorManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ExecutorManager getInstance() {
        return INSTANCE;
    }

    public void postMain(SafeRunnable runnable) {
        mainHandler.post(runnable);
    }

    public abstract static class SafeRunnable implements Runnable {

        @Override
        public final void run() {
            try {
                safeRun();
            } catch (Throwable t) {
                onException(t);
            } finally {
                onFinal();
            }
        }

        public abstract void safeRun();

        public void onException(Throwable throwable) {
        }

        public void onFinal() {
        }
    }
}
