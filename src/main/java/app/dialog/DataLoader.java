package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.sdk.core.base.model.response.ModelData;

import app.lib.core.download.ApkDownloadService;

/**
 * 版本更新弹窗：确认后由ApkDownloadService在后台下载新版本安装包
 */
public class DataLoader {
    private final Activity activity;
    private final ModelData updateInfo;

    public DataLoader(Activity activity, ModelData updateInfo) {
        this.activity = activity;
        this.updateInfo = updateInfo;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("是否立即下载并安装新版本？")
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    Intent intent = new Intent(activity, ApkDownloadService.class);
                    intent.putExtra("appurl", updateInfo.getApk());
                    activity.startService(intent);
                })
                .show();
    }
}
