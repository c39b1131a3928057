package tasks;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.Callable;

import state.ListStateHolder;

/**
 * Runs a load off the main thread: onStart runs at once on the caller's thread, work on an IO
 * thread, and onResult gets the result on the main thread.
 */
public class TaskLauncher {

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    public static <T> ListStateHolder<T> execute(Runnable onStart, Callable<T> work,
                                                 ResultCallback<? super T> onResult) {
        onStart.run();
        ThreadUtils.SimpleTask<T> task = new ThreadUtils.SimpleTask<T>() {
            @Override
            public T doInBackground() throws Throwable {
                return work.call();
            }

            @Override
            public void onSuccess(T result) {
                onResult.onResult(result);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                onResult.onResult(null);
            }
        };
        ThreadUtils.executeByIo(task);
        return new ListStateHolder<>(task);
    }
}
