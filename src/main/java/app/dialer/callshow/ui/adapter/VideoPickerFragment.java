/*
 * Lists the device's local video files in a two-column grid once media read access is granted. On
 * creation the views are bound and the current grant is checked; without it a prompt with a
 * permission button is shown, with it a content observer is registered and a MediaStore query
 * starts through LoaderManager loader 1. Each finished query is turned into ShowBean items, handed
 * to LocalDialerShowAdapter and cached under "LOCAL_VIDEO", and pull-to-refresh, media changes and
 * later grants all re-run it through resetLoader. The dialerType argument from newInstance turns
 * the gradient background, title and padding on for type 1.
 */
package app.dialer.callshow.ui.adapter;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.model.ShowBean;
import app.popup.decor.GridSpacingDecoration;

import com.app.main.ui.base.BaseFragment;

import permission.PermissionHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.WeakObjectCache;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class VideoPickerFragment extends BaseFragment {
    /**
     * Read from the "dialerType" argument in onCreate; Bundle.getInt yields 0 if the arguments
     * lack the key, which is not the default type.
     */
    private int dialerType = DEFAULT_DIALER_TYPE;
    private static final int DEFAULT_DIALER_TYPE = 1;
    /**
     * Captured in checkPermission just before the request, so onDenied can tell whether the system
     * still offered a rationale when asking began.
     */
    private boolean shouldShowRationale = false;
    private RecyclerView recyclerView;
    private LinearLayout parentLayout;
    private TextView titleView;
    private TextView tipsView;
    private TextView permissionButton;
    private SmartRefreshLayout refreshLayout;
    private LocalDialerShowAdapter adapter;
    private List<ShowBean> videoList;
    /**
     * Last cursor delivered by the loader, kept so it can be closed when a different one arrives
     * and in onDestroy.
     */
    private Cursor cursor;
    private LoaderManager loaderManager;
    private ContentObserver contentObserver;
    private ContentResolver resolver;

    /**
     * Called once from onCreateView after all views exist. When granted, refresh stays enabled
     * from initRefreshLayout and the query starts; otherwise refresh is turned off and the grid is
     * hidden behind the storage prompt.
     */
    private void updatePermissionState(boolean hasPermission) {
        if (hasPermission) {
            registerObserver();
            loadVideos();
            tipsView.setVisibility(View.INVISIBLE);
            permissionButton.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(getString(R.string.pub_call_show_storage_permission));
            permissionButton.setVisibility(View.VISIBLE);
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Only pull-to-refresh is offered; the whole list comes from one query, so there is no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this::onRefreshEvent);
    }

    private void onRefreshEvent(RefreshLayout refreshEvent) {
        resetLoader();
    }

    private void initViews() {
        parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
        // Type 1 gets the gradient background and a visible title; any other type gets no
        // background and hides the title.
        parentLayout.setBackground(dialerType == DEFAULT_DIALER_TYPE ? getResources().getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility(dialerType == DEFAULT_DIALER_TYPE ? View.VISIBLE : View.GONE);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        // The button stays hidden unless the grant is missing, and its click starts
        // checkPermission.
        QfqFunctionUtil.setClickEvent(permissionButton = (TextView) findViewById(R.id.tv_get_permission), () -> checkPermission());
    }

    /**
     * Reads the rationale flag for the same permission requestPermission asks for:
     * READ_MEDIA_VIDEO on API 33 and above, READ_EXTERNAL_STORAGE below.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            shouldShowRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            shouldShowRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        requestPermission();
    }

    /**
     * Used after returning from the permission settings screen; it restarts through resetLoader,
     * which also covers a loader that was never started.
     */
    private void onPermissionGranted() {
        tipsView.setVisibility(View.INVISIBLE);
        permissionButton.setVisibility(View.INVISIBLE);
        registerObserver();
        refreshLayout.setEnableRefresh(true);
        resetLoader();
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Two columns with 10dp spacing; the span count 2 is repeated in the decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 2, false));
        // Kept in a field because onLoadFinished pushes each new list into it.
        recyclerView.setAdapter(adapter = new LocalDialerShowAdapter(getActivity(), dialerType));
    }

    private void loadVideos() {
        // Columns read back by name in onLoadFinished, which uses _ID, DATA, DISPLAY_NAME and
        // SIZE.
        final String[] projection = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE};
        // MIME types allowed by the selection built in onCreateLoader; a row whose type is not
        // listed here is left out.
        String[] varTypes = new String[]{"video/mp4", "video/x-vnd.on2.vp8", "video/x-vnd.on2.vp9", "video/avc", "video/hevc",
                "video/mpeg2", "video/mp4v-es", "video/3gpp",
                "audio/3gpp", "audio/amr-wb", "audio/mpeg", "audio/mp4a-latm", "audio/vorbis", "audio/g711-alaw", "audio/g711-mlaw"};

        // Created once and reused, so resetLoader and onDestroy act on the same manager.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // initLoader reuses an existing loader with id 1 and redelivers its last cursor instead of
        // querying again; resetLoader destroys it first when a new query is needed.
        loaderManager.initLoader(1, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                if (id == 1) {
                    // Joins the types into an SQL IN list, e.g. mime_type in
                    // ('video/mp4','video/x-vnd.on2.vp8',...), sorted newest modification first.
                    String selection = MediaStore.Video.Media.MIME_TYPE + " in ('" + TextUtils.join("','", varTypes) + "')";
                    return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection, selection, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
                }
                // Only id 1 is ever requested here.
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    try {
                        // The previous cursor is closed only when a different, still open one
                        // replaces it; closing the cursor just received would break the rows read
                        // below.
                        if (cursor != null && cursor != data && !cursor.isClosed()) {
                            cursor.close();
                        }
                        cursor = data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A new cursor sits before its first row at position -1; one already walked to
                    // the end is skipped, so a redelivery does not rebuild the list from an
                    // exhausted cursor.
                    if (data.getPosition() == -1) {
                        String videoID;
                        String videoUrl;
                        String videoName;
                        long videoSize;

                        if (videoList == null) {
                            videoList = new ArrayList<>();
                        }
                        // The list is cleared and refilled in place rather than replaced.
                        videoList.clear();
                        while (data.moveToNext()) {
                            videoID = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                            videoUrl = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                            videoName = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            videoSize = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                            // Zero-byte entries are skipped and never reach the list.
                            if (videoSize == 0) {
                                continue;
                            }
                            ShowBean bean = new ShowBean();
                            // The file path serves as both cover and video source; string
                            // concatenation turns a null path into the text "null".
                            bean.setDetailcover("" + videoUrl);
                            bean.setVideo("" + videoUrl);
                            // An empty or non-numeric id leaves 0, e.g. "abc" fails parseInt and
                            // the bean keeps id 0.
                            int id = 0;
                            if (!QfqStringUtil.isStringEmpty(videoID)) {
                                try {
                                    id = Integer.parseInt(videoID);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }

                            bean.setId(id);
                            if (!QfqStringUtil.isStringEmpty(videoName)) {
                                // Strips only the last extension: "clip.final.mp4" becomes
                                // "clip.final", and a name without a dot is kept whole.
                                int lastPointIndex = videoName.lastIndexOf(".");
                                if (lastPointIndex != -1) {
                                    videoName = videoName.substring(0, lastPointIndex);
                                }
                            }
                            bean.setTitle("" + videoName);
                            bean.setLocalData(true);
                            videoList.add(bean);
                        }
                        // An empty result shows the tip text in place of the grid.
                        if (videoList == null || videoList.size() == 0) {
                            tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            tipsView.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        // The list is cached under "LOCAL_VIDEO" only when it was also handed to
                        // the adapter.
                        if (adapter != null) {
                            adapter.setItems(videoList);
                            WeakObjectCache.getInstance().put("LOCAL_VIDEO", videoList);
                        }
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                // Runs for every delivery, null cursor included, so a pull-to-refresh indicator
                // always stops.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Destroying loader 1 before loadVideos forces initLoader to create a fresh CursorLoader and
     * query again; with no manager yet it simply starts the first query.
     */
    public void resetLoader() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
        }
        loadVideos();
    }

    /**
     * Registers at most one observer; later calls from the grant paths return early.
     */
    public void registerObserver() {
        if (contentObserver != null) {
            return;
        }

        if (resolver == null) {
            resolver = getActivity().getContentResolver();
        }

        // Each change notification re-runs the query through resetLoader; MessageHandler adds
        // nothing, so onChange arrives on the looper of the thread that built it.
        contentObserver = new ContentObserver(new MessageHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                resetLoader();
            }
        };
        // With notifyForDescendants false, only changes reported for this exact URI trigger
        // onChange.
        resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                false, contentObserver);
    }

    public void requestPermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            // Below API 33 the request uses the "STORAGE" name that the isGranted checks also use.
            permissions = new String[]{"STORAGE"};
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                tipsView.setVisibility(View.INVISIBLE);
                permissionButton.setVisibility(View.INVISIBLE);
                if (refreshLayout != null) {
                    refreshLayout.setEnableRefresh(true);
                }
                registerObserver();
                loadVideos();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                // Permanently denied: send the user to the permission settings
                if (!shouldShowRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                    // Settings open only when the rationale flag was false before asking and
                    // something was denied forever; 1050 is matched in onActivityResult.
                    PermissionHelper permissionHelper = PermissionHelper.getInstance();
                    permissionHelper.startPermissionSettings(VideoPickerFragment.this, 1050);
                }
                // Any denial, permanent or not, returns the screen to the same prompt state that
                // updatePermissionState sets.
                refreshLayout.setEnableRefresh(false);
                recyclerView.setVisibility(View.INVISIBLE);
                tipsView.setText(getString(R.string.pub_call_show_storage_permission));
                tipsView.setVisibility(View.VISIBLE);
                permissionButton.setVisibility(View.VISIBLE);
            }
        }).request();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the settings screen opened with 1050 is handled, and the grant is
        // re-checked because leaving settings does not imply granting.
        if (requestCode == 1050) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_VIDEO)) {
                    onPermissionGranted();
                }
            } else {
                boolean isGranted = PermissionUtils.isGranted("STORAGE");
                if (isGranted) {
                    onPermissionGranted();
                }
            }
        }
    }

    @Override
    public boolean shouldApplyPadding() {
        // Padding goes with the same type 1 layout that shows the title and gradient.
        return dialerType == DEFAULT_DIALER_TYPE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before updatePermissionState, which touches the tips, button,
        // refresh layout and grid.
        initViews();
        setupRecyclerView();
        initRefreshLayout();
        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermission = PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            hasPermission = PermissionUtils.isGranted("STORAGE");
        }
        updatePermissionState(hasPermission);
    }

    /**
     * Serves only to give the observer a Handler, whose looper comes from the thread that creates
     * it.
     */
    public static class MessageHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer is removed only if one was registered, then the loader and the last held
        // cursor are released.
        if (contentObserver != null && resolver != null) {
            resolver.unregisterContentObserver(contentObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Arguments go through a Bundle so dialerType is read back in onCreate, also when the system
     * recreates the fragment.
     */
    public static VideoPickerFragment newInstance(int dialerType) {
        Bundle bundle = new Bundle();
        bundle.putInt("dialerType", dialerType);
        VideoPickerFragment fragment = new VideoPickerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
