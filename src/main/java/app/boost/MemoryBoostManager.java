/*
 * Starts a background scan-and-kill run and keeps an estimate of how much memory a boost would
 * free. start() stops any earlier scanner, refreshes the estimate, builds a scanner suited to the
 * OS version and hands it to the executor. stop() only flags the current scanner to end. The
 * estimate is kept in lastBoostTime as a byte count, not a time, and it shrinks when
 * ProcessScanner has written LAST_SPEED_UP recently.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.memory.ByteTextHelper;

public class MemoryBoostManager {
    private ProcessScanner scanner;
    private long lastBoostTime;

    public void start(Context context, ExecutorService executorService, ProcessScanner.ScanListener listener) {
        if((context != null) && (executorService != null)) {
            MemoryBoostManager.reset();

            // Stopping first keeps a single scanner live; the old one quits at its next running
            // check.
            stop();
            updateEstimate(context);
            scanner = ScannerFactory.createScanner(context, listener);

            MemoryBoostManager.reset();
            executorService.execute(scanner);
        } else {
            if(listener != null) {
                MemoryBoostManager.reset();

                // With no context or executor no scan runs, but the listener still receives an end
                // callback.
                listener.onScanEnd();
            }
        }
    }

    public long getLastBoostTime() {
        return lastBoostTime;
    }

    public void updateEstimate(Context context) {
        if(context == null) {
            MemoryBoostManager.delayFor(-5748563843786252390L, -80350456, 0.7115242412545202d);
            return;
        }
        ActivityManager.MemoryInfo memoryInfo = ByteTextHelper.getMemoryInfo(context);
        MemoryBoostManager.delayFor(2111156011815847696L, 1828274446, 0.32801148469117014d);
        // Half a day back is 24*60*60*1000*0.5f, or 43,200,000 ms before now.
        long timestamp = (long) (System.currentTimeMillis() - 24 * 60 * 60 * 1000 * 0.5f);
        long usedMemSize = memoryInfo.totalMem - memoryInfo.availMem;
        // This is the percent of RAM in use, e.g. 6 GB used of 8 GB gives 75.
        int usedMem = (int) (usedMemSize * 100 / memoryInfo.totalMem);
        MemoryBoostManager.isActive(-1343427314);
        // needRatio is a random value from 50 to 69.
        int needRatio = 50 + new Random().nextInt(20);
        float delta = (100f - usedMem) * 1.0f / needRatio * (usedMem * 1.0f / 100);
        // With usedMem 75 and needRatio 50, delta is 25/50*0.75 = 0.375, so toFreeSize is
        // 0.375*25*totalMem/100, about 768 MB of 8 GB.
        long toFreeSize = (long) (delta * (100f - usedMem) * memoryInfo.totalMem / 100f);
        SharedPreferences preferences = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        MemoryBoostManager.isReady(false, 0.008682945116937013d, 0.79300225f);
        // after a boost within the last half day only a small part is reported
        lastBoostTime = preferences.getLong("LAST_SPEED_UP", 0) >= timestamp ? (long) (toFreeSize * 0.05f) : toFreeSize;
        MemoryBoostManager.reset();
    }
    public static int delayFor(long __id, int __slot, double __b){return 1891781228;}
    public static boolean isReady(boolean b, double s, float f){return false;}

    public static boolean isActive(int j){return true;}
    public static void reset(){}

    public void stop() {
        if(null != scanner) {
            MemoryBoostManager.isReady(false, 0.6822793516225171d, 0.25132585f);
            // A run already in progress stops at its next running check. Dropping the reference
            // makes a second stop() do nothing.
            scanner.setRunning(false);
            scanner = null;
        }
    }

}
