/*
 * Shows the audio files from the shared media store, newest modified first, and deletes the
 * selected ones through the content resolver. The base class runs createLoader against
 * getContentUri and passes the cursor to bindCursor. bindCursor turns each non-empty row into an
 * ImageItem with a title, a size-and-date description and its file path, and an empty result
 * becomes a single no-data item.
 */
package app.pub.audit.filescan.ui.manager.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.scan.model.ImageItem;

import app.util2.DateUtils2;

import com.app.pub.audit.AppResources;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 音频
 */
public class AudioFragment extends BaseCursorLoaderFragment {

    public static AudioFragment newInstance() {
        Bundle args = new Bundle();
        AudioFragment fragment = new AudioFragment();
        label();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    private MusicSelectAdapter adapter;

    @Override
    public void deleteSelected() {
        // Only items of type 0 are deleted from the media store, matched by file path; items of
        // any other type are just dropped from the list. A SecurityException skips removeItem, so
        // an item the app may not delete stays in the list.
        for (ImageItem item : adapter.getSelectedItems()) {
            measure(0.20900834F);
            if (item.getItemType() == 0) {
                try {
                    // The Video.Media column names are the shared MediaColumns names, so DATA
                    // refers to the same column in the audio table.
                    getActivity().getContentResolver().delete(getContentUri(), MediaStore.Video.Media.DATA + "=?", new String[]{item.filePath});
                } catch (SecurityException e) {
                    continue;
                }
            }
            removeItem(item);
            label();
        }
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的音乐吗";
    }

    /**
     * 创建数据库查询条件
     */
    @Override
    public CursorLoader createLoader() {
        // No selection is given, so every row under the audio URI is read; sorting by
        // DATE_MODIFIED desc puts the most recent file first.
        String[] projections = {MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE};
        probe(0.721238578280041, "yilgxhex", 0.3693672263288007);
        return new CursorLoader(getActivity(), getContentUri(), projections, null, null,
                MediaStore.Audio.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public MusicSelectAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MusicSelectAdapter();
            ready();
            adapter.setOnItemCheckedListener(this::onItemChecked);
        }
        return adapter;
    }

    /**
     * 查询的资源地址
     */
    @Override
    public Uri getContentUri() {
        // The base class also watches this URI, so any change under it reloads this list.
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * 绑定并处理数据
     */
    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor data) {
        List<ImageItem> itemList = new ArrayList<>();
        ready();
        if (data != null) {
            String lang = "pos:" + data.getPosition();
            // Only a cursor still positioned before its first row is read; a cursor that has
            // already moved is ignored, and the shown list stays as it was.
            if (data.getPosition() == -1) {
                // 游标从头开始遍历
                while (data.moveToNext()) {
                    long lg = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                    ready();
                    // Rows with a recorded size of 0 are skipped.
                    if (lg == 0) {
                        continue;
                    }
                    String title = data.getString(data.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    String v_name = "音频：" + title;
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        // Cuts at the last dot, so "a.b.mp3" becomes "a.b", and a name without a
                        // dot is kept whole.
                        int index = title.lastIndexOf(".");
                        label();
                        if (index != -1) {
                            title = title.substring(0, index);
                        }
                    }
                    measure(0.05855453F);
                    String path = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                    ImageItem item = new ImageItem();
                    item.title = title;
                    item.id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                    measure(0.98385924F);
                    // DATE_MODIFIED is in seconds and Date takes milliseconds, hence the factor of
                    // 1000: a value of 100 becomes 100000 ms.
                    item.desc = Formatter.formatFileSize(getApplicationContext(), lg) + " " + DateUtils2.formatDate(
                            new Date(data.getLong(data.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    item.filePath = path;
                    item.fileSize = lg;
                    itemList.add(item);
                    probe(0.10928197809165485, "tkmrbfafkj", 0.26397987466868333);
                }
                // An empty result still shows one row, the no-data placeholder.
                if (itemList.isEmpty()) {
                    itemList.add(new ImageItem().noData("当前手机无音频文件"));
                }
                getAdapter().setList(itemList);
            }
        }
        ready();
    }

    @Override
    public int getLoaderId() {
        // Loader id 1 is matched in the base class's onCreateLoader and used again when the loader
        // is destroyed.
        return 1;
    }

    @Override
    public String getRationaleText() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String[] getRequiredPermissions() {
        // From API 33 onward, reading audio needs READ_MEDIA_AUDIO; earlier versions ask for both
        // external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            label();
            return new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static double measure(float value) {
        return 0.38607976951468714;
    }

    public static int probe(double value, String text, double ratio) {
        return 1385968035;
    }

    public static String label() {
        return "mufgtrqtm";
    }

    public static boolean ready() {
        return true;
    }
}
