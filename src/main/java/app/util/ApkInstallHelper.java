/*
 * Starts the system installer for an APK file and checks whether a package is installed.
 * installApk validates the file, picks a content or file URI by OS version, and launches the
 * installer for a result; isAppInstalled turns a failed package manager lookup into false.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * APK安装助手类
 * 提供APK安装及应用安装状态检查功能
 */
public class ApkInstallHelper {

    /**
     * 安装APK文件
     * @param activity Activity上下文
     * @param apkPath APK文件路径
     * @param requestCode 请求码
     * @return 是否成功启动安装
     */
    public static boolean installApk(Activity activity, String apkPath, int requestCode) {
        try {
            File apkFile = new File(apkPath);
            // A missing path also reports length 0, so missing, empty or non-file paths return
            // false without launching anything.
            if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
                return false;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            
            // 适配Android 7.0以上版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match a declared FileProvider, or getUriForFile throws and
                // the catch returns false.
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse("file://" + apkPath);
            }
            
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivityForResult(intent, requestCode);
            // True means only that the installer was launched; its outcome arrives later under
            // requestCode.
            return true;
            
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 检查应用是否已安装
     * @param context 上下文
     * @param packageName 包名
     * @return 是否已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // An absent package makes getPackageInfo throw, which yields false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
