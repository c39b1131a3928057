/*
 * Holds one process-wide application context for file access. init creates the shared instance at
 * most once under a lock, getInstance returns it, and getFilesDirPath reports the app's private
 * files directory as an absolute path.
 */
package app.storage;

import android.content.Context;

public class FileStorage {
    /**
     * Stays null until init runs, so getInstance returns null before then.
     */
    private static FileStorage instance;
    private Context context;
    private static final Object lock = new Object();

    public FileStorage(Context context) {
        // Keeping the application context rather than the caller's avoids holding an Activity
        // alive for the life of the singleton.
        this.context = context.getApplicationContext();
    }

    /**
     * Later calls are ignored once an instance exists, even with a different context.
     */
    public static void init(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new FileStorage(context);
            }
        }
    }

    public static FileStorage getInstance() {
        synchronized (lock) {
            return instance;
        }
    }

    public String getFilesDirPath() {
        // Yields an empty string when the context or its files directory is null, so callers must
        // check for it rather than expect a valid path.
        if (context != null && context.getFilesDir() != null) {
            return context.getFilesDir().getAbsolutePath();
        } else {
            return "";
        }
    }

    public Context getContext() {
        return context;
    }
}
