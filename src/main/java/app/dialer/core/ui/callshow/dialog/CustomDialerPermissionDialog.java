/*
 * Shows a dialog that cannot be closed by touching outside it, whose one button asks for video
 * access: READ_MEDIA_VIDEO from Android 13 (TIRAMISU) on, and the storage group below that. A
 * grant notifies the optional listener through onGranted2 and closes the dialog. A permanent
 * denial opens the system permission settings with request code 2000. When the user returns from
 * settings, onActivityResult checks the same permission again and takes the grant path if it is
 * now held. The listener is read only when a callback fires, so it must be set before the user
 * acts.
 */
package app.dialer.core.ui.callshow.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.dialer.callshow.ui.base.BaseDialogFragment;

import permission.PermissionHelper;

import annotation.AsyncTaskHelper;
import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomDialerPermissionDialog extends BaseDialogFragment {

    /**
     * Found in initViews from the inflated rootView, and the click handler is attached right
     * after, so onViewCreated must run before any tap is handled.
     */
    private TextView goSettingView;
    private PermissionListener grantListener;
    /**
     * Records whether a rationale was due before the request; the deny callbacks use it, so each
     * request resets it and reads it again.
     */
    private boolean shouldShowRationale = false;

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    @Override
    public void onViewCreated(@AsyncTaskHelper @NonNull View view, @AttrInject @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(goSettingView, this::onGoSettingClicked);
    }

    private void onGoSettingClicked() {
        requestPermission();
    }

    private void initViews() {
        goSettingView = rootView.findViewById(R.id.tv_go_setting);
    }

    private void requestPermission() {
        shouldShowRationale = false;
        // Matches the version check in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Read before request() so the value reflects the state before the system prompt
            // appears.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
            PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@AsyncTaskHelper @NonNull List<String> permissionsGranted) {
                    if (grantListener != null) {
                        grantListener.onGranted2();
                    }
                    dismiss();
                }

                @Override
                public void onDenied(@AsyncTaskHelper @NonNull List<String> permissionsDeniedForever, @AsyncTaskHelper @NonNull List<String> permissionsDenied) {
                    // Settings opens only when no rationale was due beforehand and at least one
                    // permission is now denied forever; e.g. rationale false with deniedForever
                    // [READ_MEDIA_VIDEO] opens settings, while rationale true or an empty list
                    // just closes the dialog.
                    if (!shouldShowRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                        // The dialog stays open here so onActivityResult can receive code 2000 and
                        // finish the flow.
                        PermissionHelper.getInstance().startPermissionSettings(CustomDialerPermissionDialog.this, 2000);
                    } else {
                        dismiss();
                    }
                }
            }).request();
        } else {
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            // "STORAGE" is the permission group name that PermissionUtils understands, while the
            // rationale check above uses the single READ_EXTERNAL_STORAGE permission.
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@AsyncTaskHelper @NonNull List<String> permissionsGranted) {
                    if (grantListener != null) {
                        grantListener.onGranted2();
                    }
                    dismiss();
                }

                @Override
                public void onDenied(@AsyncTaskHelper @NonNull List<String> permissionsDeniedForever, @AsyncTaskHelper @NonNull List<String> permissionsDenied) {
                    if (!shouldShowRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                        PermissionHelper.getInstance().startPermissionSettings(CustomDialerPermissionDialog.this, 2000);
                    } else {
                        dismiss();
                    }
                }
            }).request();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @AttrInject @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the settings screen opened above are handled; if the permission is
        // still missing, the dialog stays open so the user can tap again.
        if (requestCode == 2000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 检查媒体权限
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    if (grantListener != null) {
                        grantListener.onGranted2();
                    }
                    dismiss();
                }
            } else if (PermissionUtils.isGranted("STORAGE")) {
                if (grantListener != null) {
                    grantListener.onGranted2();
                }
                dismiss();
            }
        }
    }

    public void setGrantListener(PermissionListener listener) {
        grantListener = listener;
    }

    /**
     * onGranted2 fires once the permission is confirmed held, just before the dialog closes.
     */
    public interface PermissionListener {
        void onGranted2();
    }
}
