package app.memory;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Reads the device's memory state (total and available bytes) for the boost estimate.
 */
public class ByteTextHelper {

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if(activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return memoryInfo;
    }
}
