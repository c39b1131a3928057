/*
 * Wraps an Android Handler so that posted Runnables can be dropped along with this object. Each
 * Runnable goes into a TaskNode linked after the sentinel runnableList, and the Handler queue gets
 * only the node's WeakTask, which refers to the node and the Runnable weakly, so the queue itself
 * keeps no Runnable alive. Running a WeakTask unlinks its node first, and removeCallbacks unlinks
 * matching nodes and removes their tasks from the Handler. Messages pass straight to an inner
 * Handler that calls a weakly held callback.
 */
package ad.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import codec.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 替代Android的Handler用于处理延时的Task任务，在其销毁时能回收任务
 */
public class LockedHandler {

    private final CallbackHandler handler;
    /**
     * Strong reference to the callback that CallbackHandler holds only weakly, keeping it
     * reachable as long as this object is.
     */
    private final Handler.Callback callback;
    /**
     * One lock for the sentinel and every node, so all list edits are serialized; it must be
     * reentrant because findTask calls remove while holding it.
     */
    private Lock lock = new ReentrantLock();

    // 任务链表节点
    public static class TaskNode {
        @Nullable
        public TaskNode next;
        @Nullable
        public TaskNode prev;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final WeakTask task;
        @NonNull
        public Lock lock;

        /**
         * The node holds its Runnable strongly while the WeakTask points back weakly, so the list,
         * not the Handler queue, keeps both alive.
         */
        public TaskNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.task = new WeakTask(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * 从链表中删除 Task 返回
         */
        @Nullable
        public WeakTask findTask(Runnable r) {
            lock.lock();
            TaskNode head = this;
            try {
                while (true) {
                    if (head.next == null) {
                        break;
                    }
                    // Compares by identity and unlinks only the first match per call;
                    // removeCallbacks loops to clear duplicates.
                    if (head.next.runnable == r) {
                        return head.next.remove();
                    }
                    head = head.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

        /**
         * 添加至链头
         */
        public void addFirst(@NonNull TaskNode node) {
            lock.lock();
            try {
                // New nodes go right after the sentinel, so the list is newest first: posting A
                // then B gives head, B, A.
                TaskNode first = next;
                if (first != null) {
                    first.prev = node;
                }
                node.next = next;
                next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * 把当前节点从链表移除并返回 Task
         */
        public WeakTask remove() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                // Clearing both links makes a repeated remove a no-op that still returns the same
                // task.
                next = prev = null;
            } finally {
                lock.unlock();
            }
            return task;
        }
    }

    /**
     * 任务链表头，第一个节点不填充任务
     */
    @VisibleForTesting
    public final TaskNode runnableList = new TaskNode(lock, null);

    public static class WeakTask implements Runnable {

        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        public WeakTask(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // Either reference may already be cleared once this object and its list have been
            // collected; the unlink or the run is then skipped.
            Runnable r = runnableRef.get();
            TaskNode node = nodeRef.get();
            if (node != null) {
                // Unlinking before running means a removeCallbacks called from inside the Runnable
                // no longer finds this node, and a Runnable that posts itself again gets a fresh
                // node.
                node.remove();
            }
            if (r != null) {
                r.run();
            }
        }
    }

    private WeakTask wrapRunnable(@NonNull Runnable r) {
        // Rejected here so that no node but the sentinel ever holds a null Runnable.
        if (r == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        TaskNode taskNode = new TaskNode(lock, r);
        // 链表加入新节点
        runnableList.addFirst(taskNode);
        return taskNode.task;
    }

    public final boolean post(@NonNull Runnable runnable) {
        return this.handler.post(this.wrapRunnable(runnable));
    }

    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        return this.handler.postDelayed(this.wrapRunnable(runnable), delayMillis);
    }

    public final boolean postAtTime(@NonNull Runnable runnable, long uptimeMillis) {
        return this.handler.postAtTime(this.wrapRunnable(runnable), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable runnable, Object token, long uptimeMillis) {
        return this.handler.postAtTime(this.wrapRunnable(runnable), token, uptimeMillis);
    }

    public final boolean postAtFrontOfQueue(Runnable runnable) {
        return this.handler.postAtFrontOfQueue(this.wrapRunnable(runnable));
    }

    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    public final void removeCallbacks(Runnable runnable) {
        WeakTask task;
        // Each call unlinks one matching node, so the loop removes every task posted with this
        // Runnable from the Handler.
        while ((task = runnableList.findTask(runnable)) != null) {
            this.handler.removeCallbacks(task);
        }
    }

    public final void removeCallbacksWithToken(Runnable runnable, Object token) {
        WeakTask task;
        // Nodes are unlinked whatever their token, but the Handler removes only tasks with a
        // matching token; a task left queued still runs, and its own unlink is then a no-op.
        while ((task = runnableList.findTask(runnable)) != null) {
            this.handler.removeCallbacks(task, token);
        }
    }

    public final void removeCallbacksAndMessages(Object token) {
        this.handler.removeCallbacksAndMessages(token);
    }

    public final boolean hasMessages(int what) {
        return this.handler.hasMessages(what);
    }

    public final boolean hasMessageWithToken(int what, Object token) {
        return this.handler.hasMessages(what, token);
    }

    public final void removeMessages(int what) {
        this.handler.removeMessages(what);
    }

    public final void removeMessagesWithToken(int what, Object token) {
        this.handler.removeMessages(what, token);
    }

    public final boolean sendMessage(Message msg) {
        // Messages are not wrapped; CallbackHandler.handleMessage hands them to the weakly held
        // callback.
        return this.handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return this.handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return this.handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return this.handler.sendMessageAtFrontOfQueue(msg);
    }

    public LockedHandler() {
        this.callback = null;
        // Without a callback every message is dropped; the constructors that take no Looper bind
        // to the calling thread's Looper.
        this.handler = new CallbackHandler();
    }

    public LockedHandler(@Nullable Handler.Callback callback) {
        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<Handler.Callback>(callback));
    }

    public LockedHandler(@NonNull Looper looper) {
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    public LockedHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<Handler.Callback>(callback));
    }

    public static class CallbackHandler extends Handler {

        private final WeakReference<Handler.Callback> callbackRef;

        public CallbackHandler() {
            this.callbackRef = null;
        }

        public CallbackHandler(WeakReference<Handler.Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Handler.Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // A message that arrives with no callback, or after the callback was collected, is
            // dropped.
            if (callbackRef == null) return;
            Handler.Callback callback = callbackRef.get();
            if (callback == null) return;
            callback.handleMessage(msg);
        }
    }


}
