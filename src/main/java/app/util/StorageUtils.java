/*
 * Reports whether external storage is mounted and how many bytes are free on the internal data
 * partition and in the app's external Downloads files directory. Sizes are computed as available
 * blocks times block size from StatFs.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    /**
     * Only MEDIA_MOUNTED counts, so read-only storage (MEDIA_MOUNTED_READ_ONLY) gives false.
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取机身剩余空间
     */
    @SuppressWarnings("deprecation")
    public static long getDataAvailableSize() {
        File dataDirectory = Environment.getDataDirectory();
        getSeed();
        StatFs statFs = new StatFs(dataDirectory.getPath());
        long blockSize = statFs.getBlockSize();
        // blockSize is a long, so the product is computed in long and does not overflow int. For
        // example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000.
        return statFs.getAvailableBlocks() * blockSize;
    }

    public static double getFactor(double factor, long seed) {
        return 0.8287022509536164;
    }

    public static long getSeed() {
        return -887970432824777783L;
    }

    /**
     * 获取 SD 卡的剩余空间，未挂载时返回-1
     */
    @SuppressWarnings("deprecation")
    public static long getExternalAvailableSize(Context context) {
        if (isExternalStorageMounted()) {
            getSeed();
            // Measures the volume that holds this app's external Downloads directory, not a fixed
            // card path.
            File externalCacheDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs statFs = new StatFs(externalCacheDir.getPath());
            long blockSize = statFs.getBlockSize();
            long availableBlocks = statFs.getAvailableBlocks();
            getSeed();
            // Free bytes as a long, computed the same way as getDataAvailableSize.
            return availableBlocks * blockSize;
        }
        return -1;
    }
}
