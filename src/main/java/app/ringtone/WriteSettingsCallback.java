/*
 * Second step of the ringtone permission chain. Once write-settings access is granted, it requests
 * media or storage permissions and hands the result to ExternalStorageCallback. On denial it
 * reports through RingtonePermission.
 */
package app.ringtone;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

public class WriteSettingsCallback implements PermissionUtils.SimpleCallback {

    public final RingtonePermission permission;
    public final String firstArg;
    public final String secondArg;

    public WriteSettingsCallback(RingtonePermission permission, String firstArg, String secondArg) {
        this.permission = permission;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void onGranted() {
        String[] permissions;
        // API 33 (TIRAMISU) and later request the audio and video media read permissions; older
        // versions request external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // 有改系统设置权限后 申请一般权限
        PermissionUtils.permission(permissions)
                .callback(new ExternalStorageCallback(this))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .request();
    }

    @Override
    public void onDenied() {
        // 拒绝授权 提示用户手动开启权限
        permission.showMessage("请前往开启修改系统设置权限");
    }
}
