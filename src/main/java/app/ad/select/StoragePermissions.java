package app.ad.select;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 存储权限检查。
 */
public class StoragePermissions {

    public static boolean hasStoragePermission(Context context) {
        return context != null
                && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
