/*
 * Carries one progress snapshot (entry count so far, current file, bytes scanned so far) and, when
 * run, hands it to StorageScanner.reportProgress; the scanner posts these through DeviceController
 * so the callback runs wherever that executes them.
 */
package storage.scan;

import java.io.File;

/**
 * 进度任务
 */
public final class ProgressTask implements Runnable {

    public final StorageScanner scanner;

    public final int index;

    public final File file;

    public final long total;

    public ProgressTask(StorageScanner scanner, int index, File file, long total) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.total = total;
    }

    @Override
    public final void run() {
        scanner.reportProgress(index, file, total);
    }
}
