/*
 * Lists the device's images from MediaStore, newest first, as a four-column grid split into day
 * groups, and lets the user select, preview and delete them. The base class drives loading:
 * createLoader builds the query, and bindCursor turns the cursor into header and image rows for
 * the lazily built adapter. The adapter's check callbacks feed the base class's selection totals.
 * Opening a preview stores the list and the totals in FileSelector's secondary slot;
 * onActivityResult reads the totals back from that slot and refreshes the grid, the delete button
 * and the check-all state.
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

import app.pub.audit.filescan.AppResources;
import app.scan.model.ImageItem;
import app.main.feature.audit.ui.filescan.select.ImagePreviewActivity;

import annotation.AttrInject;

import file.selection.FileSelector;

import app.util2.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class ImagePickerFragment extends BaseCursorLoaderFragment {
    /**
     * Created lazily by getAdapter; bindCursor, the click handlers and deleteSelected all work on
     * this one instance.
     */
    private ImageSelectAdapter adapter;


    public static ImagePickerFragment newInstance() {
        Bundle args = new Bundle();
        ImagePickerFragment fragment = new ImagePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrInject Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview screen may have changed selections, so the totals are reloaded from the
        // secondary slot filled in onItemClick before every row is redrawn.
        if (requestCode == REQUEST_DETAIL && getAdapter() != null) {
            selectedCount = FileSelector.getInstance().getSecondaryCount();
            selectedSize = FileSelector.getInstance().getSecondarySize();
            getAdapter().notifyDataSetChanged();
            updateDeleteButton(); // 更新删除按钮状态
            updateCheckAllState();
        }
    }

    @Override
    public CursorLoader createLoader() {
        @SuppressLint("InlinedApi")
        String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE
        };
        // Sorting by DATE_MODIFIED descending keeps images from the same day next to each other,
        // which bindCursor relies on to emit one header per day.
        return new CursorLoader(getActivity(),
                getContentUri(), IMAGE_PROJECTION, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        // Image rows (type 0) take one of the four spans, while date headers and the empty
        // placeholder take all four and fill a whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //动态改变image 每行所占的比例。
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }
        });
        return layoutManager;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor data) {
        String prevDate = null;
        int groupNum = 0;
        List<ImageItem> itemList = new ArrayList<>();
        if (data != null) {
            String log = "onContentLoadFinished pos:" + data.getPosition();
            // A cursor whose position is not -1 has already been moved, and it is skipped without
            // touching the adapter.
            if (data.getPosition() == -1) {
                while (data.moveToNext()) {

                    // 添加日期
                    long size = data.getLong(data.getColumnIndex(MediaStore.Images.Media.SIZE));
                    // Zero-byte rows are dropped before any header is added, so a day whose images
                    // are all empty gets no header.
                    if (size == 0) continue;

                    long DATE = data.getLong(data.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                    // DATE_MODIFIED is in seconds and Date takes milliseconds, so a value of 86400
                    // becomes 86,400,000 ms before it is formatted as a day string.
                    final String strDate = DateUtils2.formatDate(new Date(DATE * 1000), "yyyy-MM-dd");

                    if (!strDate.equals(prevDate)) { // 遇到一个新日期， 添加一个日期条目


                        prevDate = strDate;
                        // groupNum counts headers only and becomes ignoredCount, the number of
                        // rows that are not selectable images.
                        groupNum++;
                        itemList.add(new ImageItem().groupTitle(strDate));
                    }


                    String title = data.getString(data.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String log2 = "图片：" + title;
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        // Only the last extension is cut: "cat.jpg" becomes "cat", "a.tar.gz"
                        // becomes "a.tar", ".hidden" becomes an empty title, and a name with no
                        // dot is kept whole.
                        int index = title.lastIndexOf(".");
                        if (index != -1) {
                            title = title.substring(0, index);
                        }
                    }
                    String imagePath = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));

                    // 添加图片
                    ImageItem imageItem = new ImageItem();
                    imageItem.title = title;
                    imageItem.fileSize = size;
                    imageItem.id = data.getString(data.getColumnIndex(MediaStore.Images.Media._ID));
                    imageItem.imagePath = imagePath; // 文件路径
                    // The same path fills imagePath, which is used to load the thumbnail, and
                    // filePath, which deleteSelected uses to match the MediaStore row.
                    imageItem.filePath = imagePath;
                    itemList.add(imageItem);

                }
                // With no usable image, the list holds a single placeholder item instead and
                // ignoredCount is 0.
                if (itemList.isEmpty()) {
                    itemList.add(new ImageItem().noData("当前手机无图片文件"));
                }
                this.ignoredCount = groupNum;
                // setList replaces the adapter's whole content with the freshly built items.
                getAdapter().setList(itemList);
            }
        }


    }

    @Override
    public ImageSelectAdapter getAdapter() {
        // Built on the first call: checks on an image go to the base class's onItemChecked, and
        // taps on a row go to onItemClick.
        if (adapter == null) {
            adapter = new ImageSelectAdapter();
            adapter.setOnItemCheckedListener(this::onItemChecked);
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                onItemClick(baseQuickAdapter, view, position);
            });
        }
        return adapter;
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ImageItem item = getAdapter().getItem(position);
        // Rows that report isIgnoreType open nothing.
        if (item.isIgnoreType()) {
            return;
        }
        // The full row list, headers included, and the current totals are stored before the
        // preview starts, so the position passed as "pos" indexes that same list.
        FileSelector.getInstance().setSecondary((ArrayList) baseQuickAdapter.getData(), selectedSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), ImagePreviewActivity.class)
                .putExtra("pos", position), 19);

    }

    @Override
    public String[] getRequiredPermissions() {
        // From API 33 (TIRAMISU), reading images needs READ_MEDIA_IMAGES; earlier releases ask for
        // the broad external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES

            };
        } else {
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };

        }
    }

    @Override
    public String getRationaleText() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的照片吗";
    }

    @Override
    public void deleteSelected() {
        // Each selected image is deleted from MediaStore by its path and then removed from the
        // list. Any other selected item only lowers ignoredCount.
        List<ImageItem> selected = adapter.getSelectedItems();
        for (ImageItem item : selected) {

            if (item.getItemType() == 0) {
                // 删除文件
                try {
                    // Rows are matched on the DATA path column. If the delete throws
                    // SecurityException, the item is neither counted nor removed from the list,
                    // and the loop moves on.
                    getActivity().getContentResolver().delete(getContentUri(), MediaStore.Images.Media.DATA + "=?", new String[]{item.filePath});
                } catch (SecurityException e) {
                    continue;
                }
            } else {
                ignoredCount--;
            }
            // Each item is removed only after its own delete succeeds, so an image whose delete
            // was refused stays in the list with its selected flag unchanged.
            getAdapter().remove(item);
        }
    }
}
