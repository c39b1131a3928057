/*
 * Final step of the ringtone permission chain. On grant it opens the download screen; on denial it
 * shows a message through the originating RingtonePermission.
 */
package app.ringtone;

import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;

import app.ringtone.download.RingtoneDownloadActivity;

public class ExternalStorageCallback implements PermissionUtils.SimpleCallback {

    public final WriteSettingsCallback callback;

    public ExternalStorageCallback(WriteSettingsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGranted() {
        // 存储权限也取得后 传入铃声名称和地址
        Context context = RingtonePermission.getActivityRef(callback.permission).get();
        // WriteSettingsCallback is built with the name as firstArg and the url as secondArg, so
        // this call passes the url first and the name second.
        RingtoneDownloadActivity.start(
                context,
                callback.secondArg,
                callback.firstArg
        );
    }

    @Override
    public void onDenied() {
        // 拒绝授权 提示用户手动开启权限
        callback.permission.showMessage("请前往开启管理文件存储权限");
    }
}
