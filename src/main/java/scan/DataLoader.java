package scan;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutorService;

import storage.scan.DeleteCallback;
import storage.scan.DeleteTask;
import storage.scan.ScanCallback;
import storage.scan.StorageScanner;

/**
 * Runs the junk-file scan and the deletion of the chosen paths on the given executor, one of each
 * at a time: a new request stops the one still running.
 */
public class DataLoader {

    private StorageScanner scanner;
    private DeleteTask deleteTask;

    public void startMonitoring(Context context, ExecutorService executor, ScanCallback callback) {
        if (scanner != null) {
            scanner.setRunning(false);
        }
        scanner = new StorageScanner(context, callback);
        executor.execute(scanner);
    }

    public void fetch(List<String> paths, ExecutorService executor, DeleteCallback callback) {
        if (deleteTask != null) {
            deleteTask.setRunning(false);
        }
        deleteTask = new DeleteTask(paths, callback);
        executor.execute(deleteTask);
    }
}
