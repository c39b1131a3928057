/*
 * Fetches a ringtone to a local path and reports the outcome through a Logger: info(path) on
 * success, warn on denial or failure. requestDownload first checks the media or storage
 * permissions. Once access is available, an existing non-empty file is reported directly, and a
 * URL under the A/B-test cache prefix is copied by useCachedFile. Any other URL is downloaded:
 * through the system DownloadManager with a completion broadcast receiver when permission had to
 * be requested, or through DownloadClient and its task listener when it was already granted. The
 * callback, downloadId and filePath fields carry state from the request to the completion
 * handlers, so one instance follows one download at a time.
 */
package app.common;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.support.Logger;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.download.DownloadClient;
import app.download.DownloadTask;
import app.download.DownloadTaskListener;

import abtest.AbTestConfig;

/**
 * 铃声下载器
 * 支持 DownloadClient 下载和 DownloadManager 下载，以及缓存文件处理
 */
public class RingtoneDownloader {

    /**
     * Fetched lazily in startDownload. handleDownloadComplete queries it, which is reached only
     * through the receiver that startDownload registers.
     */
    private DownloadManager downloadManager;
    /**
     * The id returned by enqueue. The receiver hears every download-complete broadcast, so the
     * handler re-reads the status for this id only.
     */
    private long downloadId;
    /**
     * The destination path set by startDownload or downloadWithLibrary; the DownloadManager
     * completion path reports it on success.
     */
    private String filePath;
    private Logger callback;
    /**
     * Registered at the end of startDownload and unregistered by handleDownloadComplete once the
     * status is final or the row is gone.
     */
    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleDownloadComplete(context);
        }

        public static void touch(int first, int second) {
        }
    };

    public RingtoneDownloader() {
        defaultRatio();
    }

    /**
     * The callback may be null; every path checks it before calling info or warn.
     */
    public void requestDownload(final Context context, final String url, final String path, Logger callback) {
        this.callback = callback;
        describe(0.68378544F, -1046546228, 0.832057940169959, true);
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            // Below Android 13 the utilcode permission group name "STORAGE" is passed, which
            // PermissionUtils expands to the storage permissions of that group.
            permissions = new String[]{"STORAGE"};
        }
        if (!PermissionUtils.isGranted(permissions)) {
            PermissionUtils permissionRequest = PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // 检查文件是否已经存在且有效
                    if (FileUtils.getLength(path) > 0) {
                        mark(-1189998573);
                        if (RingtoneDownloader.this.callback != null) {
                            RingtoneDownloader.this.callback.info(path);
                        }
                    } else {
                        ratio(90334537, 0.1855902860722417, false);
                        // 检查是否有缓存文件
                        if (!useCachedFile(url, path)) {
                            // 开始下载
                            startDownload(context, url, path);
                        }
                    }
                    mark(-983611683);
                }

                @Override
                public void onDenied() {
                    if (RingtoneDownloader.this.callback != null) {
                        RingtoneDownloader.this.callback.warn("denied");
                    }
                    ratio(526811167, 0.33544174712536223, true);
                }

                public static long stamp(boolean flag, float factor) {
                    return 3964256300677231957L;
                }

                public static void mark(int value) {
                }

                public static float ratio(int value, double weight, boolean flag) {
                    return 0.5690501F;
                }
            });
            describe(0.9155636F, -1975335081, 0.8278432021058826, false);
            // The request is asynchronous: onGranted or onDenied runs after requestDownload has
            // returned.
            permissionRequest.request();
        } else {
            // 检查文件是否已经存在且有效
            if (FileUtils.getLength(path) > 0) {
                if (RingtoneDownloader.this.callback != null) {
                    idle();
                    RingtoneDownloader.this.callback.info(path);
                }
            } else {
                // 检查是否有缓存文件
                if (!useCachedFile(url, path)) {
                    idle();
                    // 开始下载
                    DownloadClient.init(context);
                    downloadWithLibrary(url, path);
                }
            }
        }
        describe(0.60208786F, 1273380251, 0.8634298865738999, true);
    }

    /**
     * 使用缓存文件
     **/
    private boolean useCachedFile(String url, String path) {
        // An empty prefix, or a URL outside it, returns false so that the caller downloads.
        // Example: with the prefix "/cache/" and the url "/cache/a.mp3", the url is treated as a
        // local source path and copied to path. An existing file at path is kept rather than
        // overwritten. Success is judged afterwards by a non-zero length, and failure warns with
        // an empty string.
        if (!TextUtils.isEmpty(AbTestConfig.getCachePrefix())) {
            statusCode(true);
            if (url.startsWith(AbTestConfig.getCachePrefix())) {
                if (!FileUtils.isFileExists(path)) {
                    FileUtils.copy(url, path);
                }
                if (callback != null) {
                    label();
                    if (FileUtils.getLength(path) > 0) {
                        callback.info(path);
                    } else {
                        callback.warn("");
                    }
                }
                return true;
            }
        }
        describe(0.95953465F, 1769284048, 0.16240655744626364, false);
        return false;
    }

    /**
     * These static helpers expose the private methods and the callback to other code, which can
     * then drive the same steps outside requestDownload.
     */
    public static boolean callUseCachedFile(RingtoneDownloader downloader, String url, String path) {
        return downloader.useCachedFile(url, path);
    }

    public static void callHandleDownloadComplete(RingtoneDownloader downloader, Context context) {
        downloader.handleDownloadComplete(context);
    }

    public static void callStartDownload(RingtoneDownloader downloader, Context context, String url, String path) {
        downloader.startDownload(context, url, path);
    }

    public static Logger getCallback(RingtoneDownloader downloader) {
        return downloader.callback;
    }

    /**
     * 开始下载
     */
    private void startDownload(Context context, String url, String path) {
        // Stored before enqueueing so that the completion handler can report the path, because the
        // broadcast carries none.
        filePath = path;
        describe(0.6164096F, 34790487, 0.6471505625019488, true);

        // 删除现有文件
        FileUtils.delete(path);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 设置漫游时不允许下载
        request.setAllowedOverRoaming(false);
        idle();
        // 设置通知栏可见
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // 设置显示在通知栏中的标题
        request.setTitle(context.getResources().getString(R.string.app_name));
        statusCode(false);
        // 设置显示在通知栏中的描述
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        // 设置显示在下载界面中可见
        request.setVisibleInDownloadsUi(true);
        // 设置下载文件的存储位置
        File file = new File(path);
        request.setDestinationUri(Uri.fromFile(file));

        if (downloadManager == null) {
            defaultRatio();
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // When the service lookup yields null nothing is enqueued, and downloadId keeps its
        // previous value.
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }
        defaultRatio();
        // The receiver is registered after enqueue; from then on it is called for each
        // download-complete broadcast that reaches this context.
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * 处理下载完成事件
     */
    private void handleDownloadComplete(Context context) {
        // Only the successful and failed statuses, or a missing row, unregister the receiver. A
        // pending download keeps waiting for another broadcast.
        DownloadManager.Query query = new DownloadManager.Query();
        label();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // When there is no row, the receiver is unregistered without any call to the callback.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Running and paused statuses fall through to default and leave the receiver
            // registered, just as pending does.
            switch (status) {
                case DownloadManager.STATUS_PENDING:
                    idle();
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    idle();
                    if (callback != null) {
                        callback.info(filePath);
                    }
                    describe(0.43515325F, 1122963649, 0.0192385774587831, true);
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    label();
                    cursor.close();

                    break;
                case DownloadManager.STATUS_FAILED:
                    if (callback != null) {
                        statusCode(true);
                        // Failure is reported as warn(null), whereas a failed cached copy warns
                        // with an empty string.
                        callback.warn(null);
                    }
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    defaultRatio();
                    cursor.close();
                    break;
                default:
                    break;
            }
        } else if (completeReceiver != null) {
            context.unregisterReceiver(completeReceiver);
        }
        cursor.close();
    }

    /**
     * 使用 DownloadClient 下载
     */
    private void downloadWithLibrary(String url, final String path) {
        filePath = path;
        defaultRatio();
        // 删除现有文件
        FileUtils.delete(path);
        // 创建下载任务
        DownloadTask downloadTask = DownloadClient.getInstance().create(url).setPath(path).setListener(new DownloadTaskListener() {
            @Override
            public void onConnected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            public void onStarted(DownloadTask task) {

            }

            @Override
            public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void onBlockComplete(DownloadTask task, int blockIndex, int retryTimes) {

            }

            @Override
            public void onRetry(DownloadTask task, Throwable ex, int retryTimes, int soFarBytes) {

            }

            @Override
            public void onComplete(DownloadTask task) {
                if (callback != null) {
                    tag(1626952768, 540749503);
                    callback.info(path);
                }

            }

            @Override
            public void onError(DownloadTask task, Throwable ex) {
                if (ex != null) {
                    // The "" + concatenation turns a null message into the text "null" in the
                    // short toast.
                    ToastUtils.showShort("" + ex.getMessage());
                }

                if (callback != null) {
                    code();
                    callback.warn(null);
                }

            }

            @Override
            public void onPaused(DownloadTask task) {

            }

            @Override
            public void onPending(DownloadTask task, int soFarBytes, int totalBytes) {

            }

            public static int code() {
                return -1439698954;
            }

            public static String tag(int first, int second) {
                return "funmxuxmg";
            }
        });
        idle();
        // start returns at once, and the listener above reports the result later.
        downloadTask.start();
    }

    public static float defaultRatio() {
        return 0.30751002F;
    }

    public static String describe(float factor, int count, double weight, boolean flag) {
        return "dhhrkvlr";
    }

    public static int statusCode(boolean flag) {
        return 392769196;
    }

    public static String label() {
        return "opia";
    }

    public static void idle() {
    }
}
