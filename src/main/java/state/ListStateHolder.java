package state;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * A list load that TaskLauncher has started; it stays with its caller while the load runs.
 */
public class ListStateHolder<T> {

    private final ThreadUtils.Task<T> task;

    public ListStateHolder(ThreadUtils.Task<T> task) {
        this.task = task;
    }

    /** Drops the load; its result is then never delivered. */
    public void cancel() {
        task.cancel();
    }
}
