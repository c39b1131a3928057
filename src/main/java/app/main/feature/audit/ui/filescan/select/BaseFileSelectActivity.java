/*
 * Lets the user page through a list of media items, toggle the selection of the item at
 * currentIndex, and delete the selected files from the media store after a confirm dialog. The
 * selected items are shown in a horizontal ImageSelectAdapter strip. Subclasses must fill
 * mediaList before initPage runs, and they supply the content URI, the confirm text and callbacks
 * for selection and removal. mediaList, filePaths and each item's tmpIndex are kept aligned, so
 * filePaths.get(k) and tmpIndex k both refer to mediaList.get(k). currentIndex is the shared
 * cursor: it is moved by strip taps and by subclasses, and it is clamped after deletions.
 */
package app.main.feature.audit.ui.filescan.select;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.scan.model.ImageItem;

import app.main.feature.audit.AppResources;
import com.app.main.ui.base.BaseToolbarActivity;

import dialog.ConfirmDialog;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 媒体文件浏览、选择和删除的基础页面
 */
public abstract class BaseFileSelectActivity extends BaseToolbarActivity {

    /**
     * Set by the subclass before initPage; ignored and deleted items are removed from this list in
     * place.
     */
    public ArrayList<ImageItem> mediaList;
    /**
     * Parallel to mediaList: index k is the path of mediaList.get(k), and deleteSelected removes
     * entries by the same index.
     */
    public ArrayList<String> filePaths;
    public int currentIndex = 0;

    public RecyclerView recyclerView;
    public TextView chooseButton;

    private TextView optimizeButton;
    private Drawable selectedIcon;
    private Drawable unselectedIcon;

    /**
     * Holds only the selected items, in the order they were selected.
     */
    private ImageSelectAdapter adapter;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        // With nothing to show, the page closes before any view is looked up.
        if (mediaList == null || mediaList.isEmpty()) {
            finish();
            return;
        }
        filePaths = new ArrayList<>();
        ArrayList<ImageItem> selectedItems = new ArrayList<>();

        Intent intent = getIntent();
        currentIndex = intent.getIntExtra("pos", 0);

        // i counts one pass per original item, while j is the read position, which stays put after
        // a removal because the next item shifts into j. Example: [A, ignored B, C] with pos 2: A
        // is kept (j becomes 1), B is removed and currentIndex drops from 2 to 1, then C is read
        // at j=1 and kept with tmpIndex 1, so the cursor still points at C.
        for (int i = 0, j = 0, size = mediaList.size(); i < size; i++) {
            String tag1 = "i:" + i + " j:" + j;
            ImageItem item = mediaList.get(j);
            if (item.isIgnoreType()) { //  需要忽略的类型直接移除
                mediaList.remove(j);
                if (currentIndex > j)
                    currentIndex--;
                continue;
            }
            filePaths.add(item.filePath);
            // tmpIndex is the position in the filtered list; onItemClick uses it to move the
            // cursor when a strip thumbnail is tapped.
            item.tmpIndex = j;
            j++;
            // Items that arrive already selected seed the strip.
            if (item.selected)
                selectedItems.add(item);
        }

        setupRecyclerView(selectedItems);

        chooseButton = findViewById(AppResources.id.tv_choose);

        // 点击选中或取消当前项
        chooseButton.setOnClickListener(this::onChooseClick);
        optimizeButton = findViewById(AppResources.id.btn_optimize);
        // 删除选中项
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteDialog);
        // 退出按钮
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_page_back), this::goBack);
    }

    private void goBack() {
        onBackPressed();
    }

    /**
     * The strip starts hidden when there is no initial selection; onChooseClick shows it again
     * once something is selected.
     */
    private void setupRecyclerView(ArrayList<ImageItem> items) {
        recyclerView = findViewById(AppResources.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ImageSelectAdapter(items);
        adapter.setOnItemSelectListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        if (items.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void onChooseClick(View v) {
        // Ignores the tap when the cursor is outside the list.
        if (mediaList == null || mediaList.size() <= 0 || mediaList.size() <= currentIndex || currentIndex < 0) {
            return;
        }

        ImageItem mediaItem = mediaList.get(currentIndex);
        // The ^= flips the flag and tests the new value in one step; a newly selected item is
        // appended to the strip, so the strip scrolls to its last position.
        if (mediaItem.selected ^= true) {
            // select
            adapter.selectItem(mediaItem);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            // deselect
            adapter.deselectItem(mediaItem);
        }

        // The strip is visible exactly when at least one item is selected.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }

        // The subclass is notified on both select and deselect.
        updateSelectionUi(mediaItem.selected);
        onMediaSelected(mediaItem);
    }

    public abstract void onMediaSelected(ImageItem mediaItem);


    private void showDeleteDialog() {
        // With nothing selected, no dialog opens.
        if (adapter.getItemCount() <= 0) {
            return;
        }
        // The dialog is built once and reused; its message comes from getConfirmMessage, and
        // confirming runs deleteSelected.
        if (dialog == null) {

            dialog = new ConfirmDialog(activityRef.get()) {

                @Override
                public int getLayoutResId() {
                    return AppResources.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void updateMessage() {
                    messageView.setText(BaseFileSelectActivity.this.getConfirmMessage());
                }

                @Override
                public void onDismiss() {
                }

                @Override
                public void onConfirm() {
                    BaseFileSelectActivity.this.deleteSelected();
                }
            };
            dialog.setCancelable(false);
        }
        dialog.show();
    }


    private ConfirmDialog dialog;

    public abstract String getConfirmMessage();

    public void deleteSelected() {
        // selectedCount starts at the number of selected items. The loop runs from the end, so
        // removing index i never shifts an index still to be visited. Each removal decrements the
        // count, so at an unselected item it equals the selected items still below it. Example:
        // [A*, B, C*, D]: D gets 3-2=1, C is removed (count 1), and B gets 1-1=0, which matches
        // the final [B, D].
        int selectedCount = adapter.getItemCount();
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        List<Integer> removePositions = new ArrayList<>();
        for (int i = mediaList.size() - 1; i >= 0; i--) {
            ImageItem mediaItem = mediaList.get(i);
            if (mediaItem.selected) {
                mediaItem.selected = false;
                removePositions.add(i);
                // A cursor at or after the removed position moves down by one; if the current item
                // itself is removed, the cursor lands on the previous item.
                if (currentIndex >= i) {
                    currentIndex--;
                }
                mediaList.remove(mediaItem);
                // Removes by int index, which keeps filePaths parallel to mediaList.
                filePaths.remove(i);
                // 用 contentResolver 删除媒体库文件
                getContentResolver().delete(getContentUri(), MediaStore.MediaColumns.DATA + "=?", new String[]{mediaItem.filePath});
                selectedCount--;

                // The item is reported as deselected, then as removed at its pre-removal index.
                onMediaSelected(mediaItem);
                onMediaRemoved(i, mediaItem);
            } else {
                // 前面还有 selectedCount 个待删除的选中项，索引相应前移
                mediaItem.tmpIndex = mediaItem.tmpIndex - selectedCount;
            }
        }
        // Clamped so the cursor is -1 only when the list is empty.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= mediaList.size()) {
            currentIndex = mediaList.size() - 1;
        }
        // The selection is now empty, so the unselected icon and a count of 0 are shown.
        updateSelectionUi(false);
    }

    public abstract void onMediaRemoved(int pos, ImageItem mediaItem);

    public abstract Uri getContentUri();

    /**
     * Each drawable is loaded on first need and cached; bounds are set because
     * setCompoundDrawables draws with the bounds as given.
     */
    public void updateSelectionUi(boolean addSelect) {
        if (addSelect && selectedIcon == null) {
            Drawable icon = getResources().getDrawable(AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            selectedIcon = icon;
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        }
        if (!addSelect && unselectedIcon == null) {
            unselectedIcon = getResources().getDrawable(AppResources.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        }
        Drawable icon = addSelect ? selectedIcon : unselectedIcon;
        chooseButton.setCompoundDrawables(icon, null, null, null);

        // The label shows the selected count over the total, for example "删除 (2/10)".
        setTextById(AppResources.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), mediaList.size()));
    }


    /**
     * The adapter-position argument is not used; the cursor comes from the item's tmpIndex, its
     * index in mediaList.
     */
    public void onItemClick(ImageItem mediaItem, int tmpIndex) {
        currentIndex = mediaItem.tmpIndex;
        updateSelectionUi(mediaItem.selected);
    }


    /**
     * Highlights the item in the strip if it is selected, otherwise clears the highlight, and
     * updates the choose icon.
     */
    public void locateItem(int currentIndex) {
        ImageItem mediaItem = mediaList.get(currentIndex);
        adapter.scrollToItem(mediaItem);
        updateSelectionUi(mediaItem.selected);
    }
}
