/*
 * Deletes a list of files or directory trees on whatever thread runs it, reporting start and
 * finish through a DeleteCallback posted via DeviceController. A volatile flag set by setRunning
 * stops the work between top-level paths. Null paths give only a finish callback, and a null
 * callback suppresses every notification.
 */
package storage.scan;

import java.io.File;
import java.util.List;

import app.device.DeviceController;

/**
 * 删除任务
 */
public class DeleteTask implements Runnable {

    private List<String> paths;
    private DeleteCallback callback;

    /**
     * Volatile so a setRunning(false) from another thread is seen by the loop in run.
     */
    private volatile boolean running = true;

    public DeleteTask(List<String> paths, DeleteCallback callback) {
        this.paths = paths;
        this.callback = callback;
    }

    private void notifyStarted() {
        callback.onDeleteStart();
    }

    /**
     * Depth-first: children go before their directory, since File.delete does not remove a
     * non-empty directory; delete results are not checked.
     */
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory == null || !fileOrDirectory.exists()) {
            return;
        }
        if (!fileOrDirectory.isDirectory()) {
            fileOrDirectory.delete();
            return;
        }
        File[] files = fileOrDirectory.listFiles();
        // A null listing, as on an I/O error, falls through to deleting the directory itself.
        if (files == null || files.length <= 0) {
            fileOrDirectory.delete();
            return;
        }
        for (File child : files) {
            deleteRecursive(child);
        }
        fileOrDirectory.delete();
    }

    private void finishEmpty() {
        callback.onDeleteFinish();
    }

    private void finishAll() {
        callback.onDeleteFinish();
    }

    @Override
    public void run() {
        // running starts true, so a stop requested before run() begins prevents the run.
        if (!running) {
            return;
        }
        if (paths == null) {
            if (callback != null) {
                DeviceController.getInstance().post(this::finishEmpty);
            }
            return;
        }
        if (callback != null) {
            // Callbacks are posted through DeviceController rather than called on this thread.
            DeviceController.getInstance().post(this::notifyStarted);
        }
        for (String path : paths) {
            // Checked only between top-level paths, so a tree already being deleted is finished;
            // stopping here returns without a finish callback.
            if (!running) {
                return;
            }
            deleteRecursive(new File(path));
        }
        if (callback != null) {
            DeviceController.getInstance().post(this::finishAll);
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
