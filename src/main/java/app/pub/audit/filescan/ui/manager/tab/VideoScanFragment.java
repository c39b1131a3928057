/*
 * Lists the device's videos from MediaStore newest first through a CursorLoader, grouped under one
 * header row per day in a four-column grid. bindCursor turns the cursor into items, counts the
 * headers into ignoredCount and hands the list to the adapter. Tapping a video passes the list and
 * the current selection totals to FileSelector and opens VideoSelectActivity, and onActivityResult
 * reads the totals back. deleteSelected removes the chosen files through the content resolver and
 * drops them from the list.
 */
package app.pub.audit.filescan.ui.manager.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.main.feature.audit.ui.filescan.select.VideoSelectActivity;
import app.scan.model.ImageItem;
import app.pub.audit.filescan.AppResources;

import annotation.AttrInject;

import file.selection.FileSelector;

import app.util2.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoScanFragment extends BaseCursorLoaderFragment {

    public static VideoScanFragment newInstance() {
        Bundle args = new Bundle();
        VideoScanFragment fragment = new VideoScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    /**
     * This adapter is created lazily by getAdapter. deleteSelected reads the field directly, so it
     * relies on getAdapter having run, which initRecyclerView does.
     */
    private VideoMultiItemAdapter videoAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrInject Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen edits the selection held in FileSelector, so the totals are copied
        // back from it and the grid, button and check-all tab are refreshed to match.
        if (requestCode == REQUEST_DETAIL && getAdapter() != null) {
            selectedCount = FileSelector.getInstance().getPrimaryCount();
            selectedSize = FileSelector.getInstance().getPrimarySize();
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAllState();
        }
    }

    @Override
    public void deleteSelected() {
        for (ImageItem item : videoAdapter.getSelectedItems()) {
            // Type 0 is a video row, which is deleted from MediaStore by its file path. On a
            // SecurityException the item stays in the list, and any other selected row only lowers
            // ignoredCount before it is removed.
            if (item.getItemType() == 0) {
                try {
                    getActivity().getContentResolver().delete(getContentUri(), MediaStore.Video.Media.DATA + "=?", new String[]{item.filePath});
                } catch (SecurityException e) {
                    continue;
                }
            } else {
                ignoredCount--;
            }
            getAdapter().remove(item);
        }
    }

    @Override
    public int getLoaderId() {
        return 2;
    }

    @Override
    public String getRationaleText() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的视频吗";
    }

    @Override
    public String[] getRequiredPermissions() {
        // Android 13 and later ask only for video read access, while older versions ask for write
        // and read storage. The first entry becomes the base class's rationale key.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                new String[]{Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    }

    @Override
    public CursorLoader createLoader() {
        // Every column in this projection is read in bindCursor. Sorting by modification date,
        // newest first, keeps each day's videos together, which the grouping depends on.
        String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE
        };
        return new CursorLoader(getActivity(), getContentUri(),
                projection, null, null,
                MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Video cells take one column, group headers and placeholders the full row
                return (getAdapter().getItemViewType(position) == 0) ? 1 : 4;
            }
        });
        return gridLayoutManager;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor data) {
        List<ImageItem> videos = new ArrayList<>();
        int ignoredCount = 0;
        String lastDate = null;
        // Only a cursor still before its first row is read, so a cursor that has already been
        // walked is not bound twice.
        if (data != null && data.getPosition() == -1) {
            while (data.moveToNext()) {
                long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                // Zero-byte entries are skipped entirely and get neither a row nor a header.
                if (size == 0) continue;

                // DATE_MODIFIED is in seconds, so it is multiplied by 1000 for Date. A header is
                // added whenever the day changes. For example, two videos from one day and one
                // from the previous day give header, video, video, header, video, with
                // ignoredCount 2.
                String currentDate = DateUtils2.formatDate(new Date(data.getLong(data.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                if (!currentDate.equals(lastDate)) {
                    videos.add(new ImageItem().groupTitle(currentDate));
                    ignoredCount++;
                    lastDate = currentDate;
                }

                String title = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                String desc = "视频：" + title;

                if (!QfqStringUtil.isStringEmpty(title)) {
                    // Only the part after the last dot is cut, so "a.b.mp4" becomes "a.b". A name
                    // without a dot is kept as it is.
                    int dotPos = title.lastIndexOf(".");
                    if (dotPos != -1) {
                        title = title.substring(0, dotPos);
                    }
                }

                String absPath = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                ImageItem item = new ImageItem();
                item.title = title;
                item.id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                item.imagePath = absPath;
                item.filePath = absPath;
                item.fileSize = size;
                // DURATION is in milliseconds and is divided down to whole seconds before
                // formatting.
                item.desc = DateUtils2.formatDuration(data.getLong(data.getColumnIndex(MediaStore.Video.Media.DURATION)) / 1000);

                videos.add(item);
            }

            if (videos.isEmpty()) {
                // When there are no videos, a single placeholder row is shown and it is not added
                // to ignoredCount.
                videos.add(new ImageItem().noData("当前手机无视频文件"));
            }

            // The field is assigned only after the full pass, together with the new list.
            this.ignoredCount = ignoredCount;
            getAdapter().setNewData(videos);
        }
    }

    @Override
    public VideoMultiItemAdapter getAdapter() {
        if (videoAdapter == null) {
            videoAdapter = new VideoMultiItemAdapter();
            // Checkbox changes go to the base class's onItemChecked, which keeps the selection
            // totals in sync.
            videoAdapter.setOnItemCheckedListener(this::onItemChecked);
            videoAdapter.setOnItemClickListener(this::onItemClick);
        }
        return videoAdapter;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImageItem item = getAdapter().getItem(position);
        // Header and placeholder rows do not open the detail screen.
        if (item.isIgnoreType()) return;

        // The whole adapter list and the current totals are handed over. The tapped position tells
        // the detail screen where to start, and the return is handled under REQUEST_DETAIL.
        FileSelector.getInstance().setPrimary((ArrayList) adapter.getData(), selectedSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), VideoSelectActivity.class).putExtra("pos", position), REQUEST_DETAIL);
    }
}
