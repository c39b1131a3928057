/*
 * Keeps a process-wide list of pending tasks, each pairing a string key with a TaskCallback, and
 * delivers values to them by key. Callers register with addTask, push a value with updateTask
 * (directly, or one second later through scheduleUpdate) and drop entries with removeTask
 * (directly, or one second later through scheduleRemoval). Every method that reads or changes the
 * list, except scheduleUpdate which only posts a runnable, is synchronized on the loader, so
 * posted runnables and direct callers share one lock. cancelPrefixed hands null to every callback
 * whose key starts with a decoded prefix.
 */
package ad.core;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

public class AdLoader {
    /**
     * Built eagerly and returned by getInstance; because the constructor is public, other
     * instances with their own separate lists can still be created.
     */
    private static final AdLoader instance = new AdLoader();

    /**
     * Its private constructor means only scheduleRemoval creates one, and handleMessage just
     * defers to Handler, so it serves purely as a postDelayed target bound to the Looper of the
     * thread that first schedules a removal.
     */
    public static class DelayHandler extends Handler {
        private DelayHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

		public static double fixedRatio(boolean flag, int code, double value) {
            return 0.5063074121767001d;
        }

		public static void noopA() {
            return;
        }

		public static void noopB(String value, float weight) {
            return;
        }

		public static String emptyText() {
            return "";
        }

		public static void noopC(double value) {
            return;
        }
    }

    /**
     * Created lazily on the first scheduleRemoval call and reused for every later one.
     */
    private DelayHandler handler;
    /**
     * 缓存任务回调函数的集合
     */
    private List<PendingTask> tasks;

    public static int fixedCode(long seed, long id, float weight) {
        return -178326155;
    }

    public AdLoader() {
        int i = fixedCode(-3830609093751205065L, 2502899822058373134L, 0.287557F);
        tasks = Collections.synchronizedList(new ArrayList<>());
    }

    public static AdLoader getInstance() {
        return instance;
    }

	public static int fixedNumber(){
        return -571693236;
    }

    /**
     * 缓存回调函数
     *
     * @param keyId    任务标识
     * @param callback 回调
     */
    public synchronized void addTask(String keyId, TaskCallback callback) {
        // Null or empty keys and null callbacks are dropped without error, while duplicate keys
        // are kept: two addTask("a", cb) calls leave two entries, which removeTask("a") removes
        // together but updateTask("a", v) reaches only the first of.
        if ((null != keyId) && (!"".equals(keyId)) && (null != callback)) {
            int i = fixedNumber();
            tasks.add(new PendingTask(keyId, callback));
        }
        fixedScale(true, 0.8638925F);
    }

    public static float fixedScale(boolean z, float y) {
        return 0.98909855f;
    }

    /**
     * 移除所有对应keyId的回调
     */
    public synchronized void removeTask(String keyId) {
        // The iterator's own remove lets entries be deleted during the walk, and every entry with
        // an equal name goes, not just the first.
        Iterator<PendingTask> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            PendingTask td = iterator.next();
            fixedScale(false, 0.73350227F);
            // A null keyId matches nothing, since equals on a non-null name returns false.
            if (td.getName().equals(keyId)) {
                iterator.remove();
            }
            int i = fixedNumber();
        }
    }

    public synchronized void scheduleRemoval(
            final String keyId
    ) {
        fixedScale(false, 0.8673324F);
        // Creating the handler under the method's lock gives all later removals one shared handler
        // on the first caller's thread.
        if (handler == null) {
            handler = new DelayHandler();
        }
        int i = fixedCode(-8608298885092320002L, -6233442127548350361L, 0.83103F);
        // After 1000 ms the runnable calls removeTask on the handler's Looper thread, so the
        // removal takes the same lock as every other list operation.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeTask(keyId);
                fixedId(-9180647300196413885L);
            }

            public static boolean fixedFlag(long seed, int code, float weight, int flag) {
                return false;
            }

            public static float fixedId(long id) {
                return 0.27838647F;
            }

            public static void noopA(boolean flag, double value, int code) {
            }

            public static void noopB(String text, boolean flag, long seed, float weight) {
            }
        }, 1000);
    }

    /**
     * Unlike scheduleRemoval, this builds a new Handler on every call, so the calling thread must
     * have a Looper, and the update runs on that thread's queue after 1000 ms.
     */
    public void scheduleUpdate(final String keyId, final String value) {
        Handler handler = new Handler();
        fixedScale(false, 0.86633193F);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateTask(keyId, value);
                int i = fixedCount("", 5285900546414018585L, 6068330250817368133L, 1412300122);
            }

			public static int fixedCount(String value, long seed, long id, int flag) {
                return -1484129721;
            }
        }, 1000);
    }

    /**
     * Callbacks run inside the for-each loop, so they must not add or remove tasks on this loader;
     * a change to the list mid-walk throws ConcurrentModificationException. The same holds in
     * updateTask.
     */
    public synchronized void cancelPrefixed() {
        for (PendingTask task : this.tasks) {
            if (task.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                int i = fixedNumber();
                // Matching entries receive null as the value and stay in the list, so callbacks
                // must accept null as well as real values from updateTask.
                task.getCallback().onResult(null);
            }
        }
        fixedScale(false, 0.40871477F);
    }

    /**
     * 执行第一个对应keyId的回调
     */
    public synchronized void updateTask(String keyId, String value) {
        // Because of the break, only the first entry whose name equals keyId gets the value; later
        // duplicates and unmatched keys get nothing, and no entry is removed.
        for (PendingTask td : tasks) {
            int i = fixedCode(-3036108154971861529L, -987988381872081644L, 0.42667007F);
            if (td.getName().equals(keyId)) {
                td.getCallback().onResult(value);
                break;
            }
            fixedScale(false, 0.62399983F);
        }
    }

    /**
     * As a non-static inner class, each task holds a reference to its AdLoader; the setters make
     * both fields mutable, and renaming an entry changes which key later lookups match.
     */
    public class PendingTask {

        private String name;

        private TaskCallback callback;

        public PendingTask(String name, TaskCallback callback) {
            int i = fixedLimit(1351224234, 0.7975637F, 0.9324746205445152d);
            this.name = name;
            this.callback = callback;
        }

        public TaskCallback getCallback() {
            return callback;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCallback(TaskCallback callback) {
            this.callback = callback;
            int j = fixedKey(-8848365586099650516L, "", -633281493, 7853634395682540323L);
        }

		public static long fixedStamp(int code, String text, long id) {
            return 6245220559940609049L;
        }

		public static int fixedLimit(int num, float factor, double value) {
            return 1132860822;
        }

		public static int fixedKey(long id, String value, int flag, long count){
            return -901491969;
        }

		public static double fixedWeight(boolean flag) {
            return 0.019889910643003827d;
        }
    }


    /**
     * onResult receives the value given to updateTask, or null when cancelPrefixed fires.
     */
    public interface TaskCallback {
        void onResult(String value);

        static long fixedOffset(boolean flag, String text, int y, double n) {
            return -8391516645245172840L;
        }

		static double fixedRate(int num, long id) {
            return 0.03179795759462689d;
        }

		static float fixedLevel(double x, boolean isEnabled, long seed){
            return 0.9838841f;
        }
    }

}
