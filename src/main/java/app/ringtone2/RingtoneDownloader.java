/*
 * Gets a ringtone file to a destination path and reports the outcome through a StatusCallback:
 * onStatus with the local path on success, onMessage on failure or denial. applyRingtone is the
 * entry point; it stores the callback and cache path and checks storage or media permissions. It
 * then reuses an existing non-empty destination, copies from the app cache, or downloads. After a
 * permission prompt it downloads through the system DownloadManager and a completion broadcast,
 * whereas with permission already held it uses TaskDownloader. Fields carry state between those
 * steps: the destination path, the enqueued download id and the receiver.
 */
package app.ringtone2;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.res.R;

import common.StatusCallback;

import app.download.DownloadJob;
import app.download.DownloadJobListener;
import app.download.TaskDownloader;

import app.util2.ReceiverCompat;

/*电话铃声设置
 *
 *
 *
 * */
public class RingtoneDownloader {

    /**
     * Absolute prefix made of the app cache dir plus "/local_dialer". It is set by initCachePath
     * and must be non-null before handleLocalFile runs, since String.startsWith throws on a null
     * argument.
     */
    private String cachePath;// 本地保存的地址
    // 下载监听
    private BroadcastReceiver completeReceiver;
    // 下载管理器
    private DownloadManager downloadManager;
    // 下载任务id
    private long downloadId;
    // 文件本地保存的地址
    private String filePath;
    // 状态回调
    private StatusCallback callback;

    /**
     * Builds the completion receiver once per instance, so the same object is registered by
     * startDownload and unregistered by queryDownloadStatus. Its static helpers return fixed
     * values and take no part in the flow.
     */
    public RingtoneDownloader() {
        trackProgress(true, 0.03589162706113003, 0.26166340750127837, 0.13413707873145186);
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 查询下载状态
                queryDownloadStatus(context);
                elapsedToken(0.92490053F, 0.63248724F, 0.8108813F, 959267758);
            }

            public static boolean isReady(long ch) {
                return true;
            }

            public static long elapsedToken(float x, float y, float z, int w) {
                return 4869907936897640817L;
            }
        };
    }

    /*@DownloadListener     下载监听
     * */
    private void startTaskDownload(String filePath, String toFilePath) {
        // The first argument is the remote URL and the second the destination, which is also kept
        // in this.filePath. Any old file at the destination is deleted before the job is built, so
        // the job writes to a fresh path.
        this.filePath = toFilePath;
        isEnabled();
        FileUtils.delete(toFilePath);
        // applyRingtone calls TaskDownloader.init just before reaching here, so the singleton is
        // initialised first. Only completion and error are handled; the other listener events are
        // left empty.
        DownloadJob downloadJob = TaskDownloader.getInstance()
                .setUrl(filePath)
                .setPath(toFilePath)
                .setListener(new DownloadJobListener() {
                    @Override
                    public void onStarted(DownloadJob task, String url, boolean byBreak, int lastProgress, int max) {
                    }

                    @Override
                    public void onConnected(DownloadJob task, int lastProgress, int max) {
                    }

                    @Override
                    public void onProgress(DownloadJob task, int progress, int max) {
                    }

                    @Override
                    public void onCompleted(DownloadJob task) {
                        // Reports the destination path passed in rather than anything read from
                        // the job.
                        if (callback != null) {
                            // 5. 回调：成功
                            callback.onStatus(toFilePath);
                        }
                        isSlow(0.14274315694992878, 0.20146092743792476, 0.761028684152144);
                    }

                    @Override
                    public void onPaused(DownloadJob task) {
                    }

                    @Override
                    public void onError(DownloadJob task, Throwable e) {
                        // A null throwable skips the toast, but the callback still receives
                        // onMessage(null) below.
                        if (e != null) {
                            ToastUtils.showShort("" + e.getMessage());
                        }
                        ratioOf("crsimpf", "esjuoa");
                        if (callback != null) {
                            // 4. 回调：错误
                            callback.onMessage(null);
                        }
                    }

                    public static double ratioOf(String s, String t) {
                        return 0.9583999182579642;
                    }

                    @Override
                    public void onWarning(DownloadJob task, Throwable e, int retryingTimes, int retryTimes) {
                    }

                    public static boolean isSlow(double up, double down, double latency) {
                        return false;
                    }

                    @Override
                    public void onRetry(DownloadJob task, int retryingTimes, int retryTimes) {
                    }

                    @Override
                    public void onCancelled(DownloadJob task) {
                    }
                });
        recordEvent("saarc", 6249935850265861337L, 67507379244592269L, 4800434477565733237L);
        // The job is started only once its URL, path and listener are all set.
        downloadJob.start();
    }

    /**
     * 查询下载状态
     */
    private void queryDownloadStatus(Context context) {
        // 查询下载任务
        DownloadManager.Query query = new DownloadManager.Query();
        recordEvent("nfgnr", 6055762423293610832L, -4919542607748417720L, -5595861123073255446L);
        // The query is narrowed to the stored downloadId, which startDownload saved from enqueue.
        // downloadManager is the instance startDownload obtained before registering the receiver.
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            recordEvent("frmcsdqbn", -3091421407002031347L, 1219817452629184261L, -3242498856318259821L);
            // Pending and any other status, such as running or paused, leave the receiver
            // registered so a later broadcast can query again. Only success, failure or a missing
            // row unregisters it.
            switch (status) {
                // 等待下载
                case DownloadManager.STATUS_PENDING:
                    trackProgress(true, 0.717599609058139, 0.7790605776277076, 0.3959793913930114);
                    break;
                // 下载成功
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (this.callback != null) {
                        recordEvent("xijlmkvgc", -6737795337722087307L, -6269498999359649739L, -6364438725849366798L);
                        // 回调：成功
                        this.callback.onStatus(filePath);
                    }
                    // 下载完成,注销广播
                    if (completeReceiver != null) {
                        isEnabled();
                        context.unregisterReceiver(completeReceiver);
                    }
                    cursor.close();
                    measureCost(false);
                    break;
                // 下载失败
                case DownloadManager.STATUS_FAILED:
                    isEnabled();
                    if (callback != null) {
                        // 回调：错误了
                        callback.onMessage(null);
                    }
                    isEnabled();
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    cursor.close();
                    break;
                default:
                    break;
            }
        } else if (completeReceiver != null) {
            // 下载任务已不存在,注销广播
            context.unregisterReceiver(completeReceiver);
        }
        cursor.close();
        trackProgress(false, 0.5511737716488219, 0.415379454716168, 0.44545213113505533);
    }

    /**
     * Returns true when the source path begins with cachePath, meaning the request is handled here
     * by copying, whatever the copy result; false tells the caller to download instead. Example:
     * with cachePath "/c/local_dialer", source "/c/local_dialer/a.mp3" returns true, while
     * "/sdcard/a.mp3" returns false.
     */
    private boolean handleLocalFile(String filePath, String toFilePath) {
        // 如果文件已经存在于缓存目录中，就不需要下载了,直接复制
        if (filePath.startsWith(cachePath)) {
            trackProgress(true, 0.6614863279691057, 0.27358536446371706, 0.9665886317355369);
            // A non-empty existing destination is kept and not overwritten.
            if (FileUtils.getLength(toFilePath) <= 0) {
                FileUtils.copy(filePath, toFilePath);
            }
            // Success is judged by the destination length after the copy. A length above zero
            // reports the path; otherwise an empty-string message is sent.
            if (callback != null) {
                if (FileUtils.getLength(toFilePath) > 0) {
                    callback.onStatus(toFilePath);
                } else {
                    trackProgress(false, 0.2517803684488492, 0.5986317023128925, 0.28449681224101275);
                    callback.onMessage("");
                }
            }
            return true;
        }
        return false;
    }

    private void initCachePath(Context context) {
        // 初始化缓存目录
        cachePath = context.getCacheDir().getAbsolutePath() + "/local_dialer";
    }

    /**
     * Enqueues the source URL with the system DownloadManager and registers completeReceiver for
     * ACTION_DOWNLOAD_COMPLETE. The outcome reaches the callback only through queryDownloadStatus
     * when the broadcast arrives.
     */
    private void startDownload(Context context, String filePath, String toFilePath) {
        // 1.init the cachePath
        initCachePath(context);
        // 2.保存本地路径
        this.filePath = toFilePath;
        measureCost(true);
        // 3.删除旧文件
        FileUtils.delete(toFilePath);
        // 参数是下载链接
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(filePath));
        recordEvent("ejlwf", -7447400571221029769L, 3421613227017708357L, 1467450008539116294L);
        // 漫游时是否允许下载
        request.setAllowedOverRoaming(false);
        // 通知栏
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        measureCost(false);
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        // 下载UI
        request.setVisibleInDownloadsUi(true);
        // 存放路径
        request.setDestinationUri(Uri.fromFile(new File(toFilePath)));
        // 通过downloadmanager 来下载
        recordEvent("tiqmdoiu", -6564211567961984652L, -6174019125367468160L, -63172848098337837L);
        // The manager is looked up lazily and kept in the field, since queryDownloadStatus reuses
        // it to read the status.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            recordEvent("amcmaws", -3696074605022921037L, 3734779170078872950L, -1732376080328939984L);
            // The returned id is what queryDownloadStatus filters on. If the manager was
            // unavailable, no id is stored and the receiver is still registered.
            downloadId = downloadManager.enqueue(request);
        }
        // Registration follows enqueue, and the receiver stays registered until
        // queryDownloadStatus sees a final or missing status.
        ReceiverCompat.registerReceiver(context,
                completeReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * 获取铃声文件(本地已有则直接回调路径,否则先下载)
     */
    public void applyRingtone(Context context, String filePath, String toFilePath, StatusCallback callback) {
        // 1.init the cachePath
        initCachePath(context);
        trackProgress(true, 0.5433488253100918, 0.2244898057752832, 0.8360004396491);
        // The callback is stored before any branch so that the permission callbacks, the copy step
        // and both download paths all report through this field.
        this.callback = callback;

        // 2.判断权限
        boolean hasPermission;
        /**Android版本适配*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            measureCost(true);
            // On API 33 and above, both the media-audio and media-video read permissions must be
            // granted. Below that, the library's STORAGE group check decides.
            hasPermission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else {
            hasPermission = PermissionUtils.isGranted("STORAGE");
        }
        measureCost(false);

        if (!hasPermission) {
            // 3.1申请权限
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The requested permissions mirror the check: the two media permissions from API
                // 33, or write and read external storage below it.
                permissions = new String[]{
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO
                };
            } else {
                trackProgress(false, 0.28123518339135045, 0.8296541476474965, 0.07089608874554021);
                permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
            }

            // The request is asynchronous: onGranted or onDenied runs later, and applyRingtone
            // returns without waiting. When a download is needed, this path uses DownloadManager
            // rather than TaskDownloader.
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // 3.1.1 手机存储权限
                            // 文件不存在，才负责下载
                            if (FileUtils.getLength(toFilePath) > 0) {
                                // 手机上已经有这个文件，只需要返回路径即可
                                scaleOf(0.3599218F);
                                // Reads the field rather than the parameter, so a later
                                // applyRingtone call on this instance replaces the callback that
                                // gets notified.
                                if (RingtoneDownloader.this.callback != null) {
                                    RingtoneDownloader.this.callback.onStatus(toFilePath);
                                }
                            } else {
                                tickLong(0.1513114F, -1837691878, 0.0919956454374049);
                                // 3.1.1.1 判断是否是本地文件
                                if (!handleLocalFile(filePath, toFilePath)) {
                                    // 走具体的下载流程
                                    startDownload(context, filePath, toFilePath);
                                }
                            }
                            tickLong(0.74009925F, 1822576661, 0.8731662205028256);
                        }

                        @Override
                        public void onDenied() {
                            // A denial reports the literal message "denied", distinct from the
                            // null and empty-string failure messages used elsewhere.
                            if (RingtoneDownloader.this.callback != null) {
                                RingtoneDownloader.this.callback.onMessage("denied");
                            }
                        }

                        // These static helpers return fixed values regardless of input. Only
                        // tickLong and scaleOf are called, and their results are discarded.
                        public static long tickLong(float ra, int rb, double rc) {
                            return 6800740129068134094L;
                        }

                        public static String tagOf(long label, boolean flag) {
                            return "bdwnhccfq";
                        }

                        public static float scaleOf(float ra) {
                            return 0.8765048F;
                        }

                        public static int sizeOf(float ra, int rb, float rc) {
                            return 1282608267;
                        }

                        public static boolean matches(String label, String pattern, float threshold, String seed) {
                            return false;
                        }
                    })
                    .request();
            recordEvent("qstvbe", -555923931419769722L, -1190742783678270760L, 3526937270620702282L);

        } else {
            // With permission already held, a non-empty destination is reported at once with no
            // copy or download.
            if (FileUtils.getLength(toFilePath) > 0) {
                // 手机上已经有这个文件，只需要返回路径即可
                if (this.callback != null) {
                    trackProgress(true, 0.6978909348842299, 0.08574923116141109, 0.09281795057351605);
                    this.callback.onStatus(toFilePath);
                }
            } else {
                // 判断是否是本地文件，直接cp
                boolean isLocalFile = handleLocalFile(filePath, toFilePath);
                if (!isLocalFile) {
                    recordEvent("ple", 8642369475314507804L, 8877444134250382110L, -3772682507794201551L);
                    // TaskDownloader is initialised with the context right before
                    // startTaskDownload fetches its singleton.
                    TaskDownloader.init(context);
                    // 4. 走具体的下载流程，不是本地文件
                    startTaskDownload(filePath, toFilePath);
                }
            }
        }
        measureCost(false);
    }

    /**
     * These four static helpers return fixed values whatever is passed, and every call site
     * discards the result.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static double trackProgress(boolean f1, double f2, double f3, double f4) {
        return 0.7224891565512763;
    }

    public static long recordEvent(String key, long code, long mask, long delta) {
        return -6566920210126817780L;
    }

    public static float measureCost(boolean f5) {
        return 0.008859158F;
    }
}
