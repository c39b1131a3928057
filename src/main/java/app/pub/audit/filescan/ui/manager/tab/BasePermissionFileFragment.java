/*
 * Shows a list of scan items only after the required runtime permissions and, where a subclass
 * asks for it, all-files access are granted, and tracks which items are selected for deletion.
 * onCreateView wires the views and queues loadFiles, which calls refreshPermissionState; if access
 * is missing, a tip view and a non-cancelable dialog replace the list. Both of them lead into
 * ensureStorageAccess, and the system screens it opens report back through onActivityResult or the
 * permission callback, ending in onPermissionGranted and the subclass's refreshData. Subclasses
 * share selectedCount, selectedSize and ignoredCount, whose sum with the item count decides the
 * check-all state.
 */
package app.pub.audit.filescan.ui.manager.tab;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.scan.model.ScanItem;
import app.pub.audit.filescan.AppResources;
import app.scan.widget.PermissionOverlayView;
import app.scan.widget.ToggleTextView;
import app.scan.widget.PermissionItemView;
import app.pub.audit.filescan.widget.TabCheckView;
import com.app.main.ui.base.BaseFragment;

import dialog.ConfirmDialog;

import annotation.AttrInject;

import state.ListStateHolder;

import app.util2.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BasePermissionFileFragment<T extends ScanItem> extends BaseFragment {

    /**
     * Refilled from getRequiredPermissions on every refreshPermissionState call; null means no
     * runtime permission is needed, and the first entry keys the stored rationale flag.
     */
    private String[] permissions;
    public RecyclerView recyclerView;
    public TabCheckView tabCheckAll;
    private PermissionItemView permissionTipView;
    private ToggleTextView optimizeButton;
    /**
     * Kept equal to the number and total byte size of items whose selected flag is set, by
     * onItemChecked, selectAll and removeItem.
     */
    public int selectedCount;
    /**
     * Number of rows that can never be selected, such as group headers; it is set by subclasses
     * and used by updateCheckAllState.
     */
    public int ignoredCount;
    public long selectedSize;
    private ConfirmDialog permissionDialog;
    private ConfirmDialog deleteConfirmDialog;

    public ListStateHolder<List<T>> itemsHolder;
    public List<T> items;

    /**
     * These request codes tell onActivityResult which screen returned; subclasses use
     * REQUEST_DETAIL for their own detail screen.
     */
    public final int REQUEST_APP_SETTINGS = 16;
    public final int REQUEST_ALL_FILES_ACCESS = 17;
    public final int REQUEST_RESERVED = 18;
    public final int REQUEST_DETAIL = 19;

    /**
     * Set false when access is missing so that onFragmentVisible checks again when the user comes
     * back, for instance after granting access without a result reaching this fragment.
     */
    private boolean permissionHandled = true;

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrInject Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks have to pass, so each returning screen chains to the other step when it is
        // still missing. If the step just returned from is still not granted, nothing happens and
        // the tip view stays.
        if (requestCode == REQUEST_ALL_FILES_ACCESS && hasAllFilesAccess()) {
            if (hasPermissions()) {
                onPermissionGranted();
            } else {
                requestPermissionOrSettings();
            }
        } else if (requestCode == REQUEST_APP_SETTINGS && hasPermissions()) {
            if (hasAllFilesAccess()) {
                onPermissionGranted();
            } else {
                openAllFilesAccessSettings();
            }
        }
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        permissionTipView = (PermissionItemView) findViewById(AppResources.id.view_permission_tip);
        tabCheckAll = (TabCheckView) findViewById(AppResources.id.tab_check_all);
        // Toggling the check-all tab selects or clears every selectable row through selectAll.
        tabCheckAll.setOnTabCheckedListener(this::selectAll);
        initRecyclerView();
        optimizeButton = (ToggleTextView) findViewById(AppResources.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteConfirm);
        enqueueTask(this::loadFiles);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // This picks up access granted while the fragment was hidden, which onActivityResult would
        // not see.
        if (visible && !permissionHandled && hasPermissions() && hasAllFilesAccess()) {
            onPermissionGranted();
        }
    }

    public void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract void refreshData();

    public abstract void deleteSelected();

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    public void onItemChecked(T item, int position) {
        // The adapter has already flipped item.selected, so the sign follows the new state. For
        // example, checking a 3 MB file when 2 items totalling 5 MB are selected gives 3 items and
        // 8 MB, and unchecking it goes back.
        selectedCount += item.selected ? 1 : -1;
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
        updateDeleteButton();
        updateCheckAllState();
    }

    public void updateDeleteButton() {
        // With something selected, the button is enabled and its label shows the selected total
        // formatted by Formatter; otherwise it shows the plain label.
        if (selectedCount > 0) {
            optimizeButton.setCheckedText(true, String.format("一键删除 (共%s)", Formatter.formatFileSize(getApplicationContext(), selectedSize)));
        } else {
            optimizeButton.setCheckedText(false, "一键删除");
        }
    }

    private void onTipClicked(View view) {
        ensureStorageAccess();
    }

    private void selectAll(boolean selected) {
        // The totals are rebuilt from zero rather than adjusted, so clearing everything leaves
        // both at 0 and ignore-type rows are never counted.
        selectedCount = 0;
        selectedSize = 0;

        for (T item : getAdapter().getData()) {
            if (item.isIgnoreType())
                continue;

            if (item.selected != selected) {
                item.selected = selected;
            }
            if (selected) {
                selectedSize += item.fileSize;
                selectedCount++;
            }
        }
        getAdapter().notifyDataSetChanged();
        updateDeleteButton();
    }

    public void updateCheckAllState() {
        // The tab is toggled only when it disagrees with the data. For example, with 10 rows, 2 of
        // them headers and 8 selected, 8 + 2 equals 10, so an unchecked tab is checked. With 7
        // selected, a checked tab is unchecked.
        if ((selectedCount + ignoredCount == getAdapter().getItemCount()
                && !tabCheckAll.isChecked())
                || ((selectedCount + ignoredCount != getAdapter().getItemCount()) && tabCheckAll.isChecked()
        )) {
            tabCheckAll.toggle();
        }
    }

    private boolean hasPermissions() {
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    public void refreshPermissionState() {
        permissions = getRequiredPermissions();
        // If access is missing, the list is hidden behind the tip view, whose click runs
        // ensureStorageAccess, and the dialog is shown. Otherwise the data loads straight away.
        if (!hasPermissions() || !hasAllFilesAccess()) {
            permissionHandled = false;
            permissionTipView.setInfo(getPermissionTip(), getStoragePermissionMessage(), this::onTipClicked);
            permissionTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        } else {
            refreshData();
        }
    }

    private void loadFiles() {
        refreshPermissionState();
        scheduleTaskRemoval();
    }

    public void removeItem(T item) {
        // The removed item is assumed to have been selected: its size is taken off the totals, and
        // ignoredCount and the check-all tab are left unchanged.
        getAdapter().remove(item);
        selectedCount--;
        selectedSize -= item.fileSize;
        updateDeleteButton();
    }

    public String getPermissionTip() {
        return "为查找文件资料, 请开启系统权限";
    }

    public boolean needsAllFilesAccess() {
        return false;
    }

    private boolean hasAllFilesAccess() {
        // The check passes when the subclass does not need this access, on versions below Android
        // 11 (R), or when the app already manages external storage.
        return (!needsAllFilesAccess()) || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
    }

    private void ensureStorageAccess() {
        // All-files access is asked for first. onActivityResult then moves on to the runtime
        // permissions once it is granted.
        if (!hasAllFilesAccess()) {
            openAllFilesAccessSettings();
        } else {
            requestPermissionOrSettings();
        }
    }

    private void onPermissionGranted() {
        permissionHandled = true;
        // The dialog cannot be cancelled, so it has to be dismissed here before the list is shown
        // again.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        refreshData();
        permissionTipView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showDeleteConfirm() {
        // Nothing happens when no item is selected. The dialog is built once, reads its text
        // through getDeleteConfirmText on bind, and hands the confirm action to the subclass's
        // deleteSelected.
        if (selectedCount <= 0) {
            return;
        }
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new ConfirmDialog(getActivity()) {
                @Override
                public void onBind() {
                    messageView.setText(getDeleteConfirmText());
                }

                @Override
                public void onConfirm() {
                    deleteSelected();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_delete_file_confirm;
                }
            };
            deleteConfirmDialog.setCancelable(false);
        }
        deleteConfirmDialog.show();
    }

    public abstract String getDeleteConfirmText();

    private void openAllFilesAccessSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        startActivityForResult(intent, REQUEST_ALL_FILES_ACCESS);
    }

    public String[] getRequiredPermissions() {
        // Returning null skips the runtime permission check entirely, so only all-files access, if
        // needed, gates the list.
        return null;
    }

    private void showPermissionDialog() {
        // This dialog is built lazily and reused. Confirming runs ensureStorageAccess again, while
        // cancelling leaves the tip view in place.
        if (permissionDialog == null) {
            permissionDialog = new ConfirmDialog(getActivity()) {
                @Override
                public void onBind() {
                    titleView.setText(getRationaleText());
                }

                @Override
                public void onConfirm() {
                    ensureStorageAccess();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_file_permission;
                }
            };
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    public String getRationaleText() {
        return null;
    }

    private void requestPermissionOrSettings() {
        // The flag is written as 1 when the library's rationale callback fires. Together with the
        // system no longer offering the prompt, this routes the user to settings instead.
        String key = "rationale_" + permissions[0];
        // Once the rationale was shown and the system no longer asks, send the user to the settings screen
        if (1 == MMKV.defaultMMKV().decodeInt(key) && !shouldShowRequestPermissionRationale(permissions[0])) {
            Intent intent = null;
            // A manufacturer-specific permission editor is tried first, but only on devices
            // reporting that manufacturer.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }

            // Each fallback is checked with resolveActivity: the app's details screen first, then
            // the general settings screen.
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }

            if (intent != null) {
                startActivityForResult(intent, REQUEST_APP_SETTINGS);
            }
        } else {
            // PermissionUtils shows the system prompt. In the rationale step the flag is recorded
            // and the request repeated, and either outcome dismisses the overlay.
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionOverlayView.dismiss(getActivity());
                            onPermissionGranted();
                        }

                        @Override
                        public void onDenied() {
                            PermissionOverlayView.dismiss(getActivity());
                            ToastHelper.showCenteredToast(getStoragePermissionMessage());
                        }
                    })
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                            MMKV.defaultMMKV().encode(key, 1);
                            shouldRequest.again(true);
                        }
                    })
                    .request();
            // The explanatory overlay is shown on top of the system prompt right after the request
            // starts.
            PermissionOverlayView.show(getActivity(),
                    "获取媒体内容权限",
                    "用于获取图片,音频,视频资源展示等");
        }
    }

    public String getStoragePermissionMessage() {
        return "请前往开启管理文件存储权限";
    }
}
