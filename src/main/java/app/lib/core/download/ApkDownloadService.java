/*
 * Downloads an APK from a URL passed in the start intent, shows progress in a custom notification,
 * and opens the package installer when the file is complete. onStartCommand builds the
 * notification and starts a DownloadTask, whose background step calls downloadApk; that method
 * picks a target file through ensureStorage and prepareTargetFile, streams the body into it, and
 * returns one of three result codes. onPostExecute turns that code into a final notification state
 * and stops the service. appName, appUrl, apkFile, notification and notificationManager are shared
 * fields, so onStartCommand must run first, and apkFile is only set once ensureStorage succeeds.
 */
package app.lib.core.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.lib.core.R;

import app.util.StorageUtils;
import app.util.ResourceUtils;

public class ApkDownloadService extends Service {

    /**
     * Result codes passed from downloadApk to onPostExecute; any other value leaves the
     * notification unchanged and the service running.
     */
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILURE = -2;
    /**
     * Unit sizes are floats, so formatSize divides in floating point rather than truncating.
     */
    private static final float MB_BYTES = 1024 * 1024;
    private static final float GB_BYTES = 1024 * 1024 * 1024;
    private static final int RESULT_NO_SPACE = -1;
    private static final float KB_BYTES = 1024;
    /**
     * Read by the task thread after onStartCommand sets them; appName also names the saved file.
     */
    private String appName = null;
    private String appUrl = null;

    private File downloadDir = null;
    /**
     * Set by prepareTargetFile inside ensureStorage, so it is null until a storage check passes.
     */
    private File apkFile = null;
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent clickIntent = null;
    private PendingIntent pendingIntent = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            appName = getResources().getString(R.string.app_name);
            // The download URL comes from the "appurl" extra; START_REDELIVER_INTENT below makes
            // the system resend this intent if the process is killed, which restarts the whole
            // download.
            appUrl = intent.getStringExtra("appurl");

            notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            int ic_launcher = ResourceUtils.getMipmapRes(getApplicationContext(), "ic_launcher");
            Bitmap bitmap = ResourceUtils.loadBitmapByName(getApplication(), "ic_launcher");
            // A custom RemoteViews layout replaces the standard content, so every later progress
            // text goes through contentView rather than builder setters.
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
            contentView.setImageViewBitmap(R.id.imageIv, bitmap);

            NotificationCompat.Builder builder = createNotificationBuilder(this, notificationManager);
            builder.setSmallIcon(ic_launcher)
                    .setLargeIcon(bitmap)
                    .setContent(contentView)
                    .setOnlyAlertOnce(true);

            notification = builder.build();

            notification.icon = ic_launcher;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();

            clickIntent  = new Intent();
            clickIntent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
            // Android 12 and later requires an explicit mutability flag on a PendingIntent, hence
            // FLAG_IMMUTABLE there.
            pendingIntent = PendingIntent.getActivity(this, 0,clickIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
            notification.contentIntent = pendingIntent;

            notification.contentIntent.cancel();

            notification.contentView = contentView;

            notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + " 正在下载");
            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");
            // Notification id 0 is reused by every later notify call, so each update replaces this
            // one entry instead of adding a new one.
            notificationManager.notify(0, notification);

            builder.build();

            DownloadTask downloadTask = new DownloadTask();
            downloadTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even when setup threw, so a failed start still asks for redelivery.
        return START_REDELIVER_INTENT;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs downloadApk on a background thread and handles its result on the main thread, where
     * starting an activity and stopping the service are done.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {


        @Override
        public Integer doInBackground(Void... params) {
            return downloadApk(appUrl);
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (result == RESULT_SUCCESS) {
                apkFile.setReadable(true, false);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri data;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    data = FileProvider.getUriForFile(ApkDownloadService.this.getApplicationContext(),
                            getApplicationContext().getPackageName() + ".component.fileprovider", apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    data = Uri.fromFile(apkFile);
                }
                // The intent is started from a service, which has no activity task, so NEW_TASK is
                // required.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(data, "application/vnd.android.package-archive");
                // The finished notification now opens the installer on tap, and FLAG_AUTO_CANCEL
                // removes it once tapped.
                pendingIntent = PendingIntent.getActivity(ApkDownloadService.this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
                notification.contentIntent = pendingIntent;

                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
                notification.tickerText = appName + "下载完成";
                notification.when = System.currentTimeMillis();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                // The installer is also opened straight away, then the service stops because its
                // single download is finished.
                startActivity(intent);
                stopSelf();

            } else if (result == RESULT_NO_SPACE) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            } else if (result == RESULT_FAILURE) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            }
        }
    }

    /**
     * Downloads the APK into {@link #apkFile}, updating the notification every 5 percent.
     * Returns {@link #RESULT_SUCCESS}, {@link #RESULT_NO_SPACE} or {@link #RESULT_FAILURE}.
     */
    private int downloadApk(String urlStr) {
        URL url;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        int result = RESULT_FAILURE;
        try {
            url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            // Any response other than 200 skips the body and returns RESULT_FAILURE.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // getContentLength gives -1 when the server sends no length; ensureStorage then
                // only needs about 1 MB free.
                long apkLength = connection.getContentLength();
                if (!ensureStorage(apkLength)) {
                    // The finally block still runs on this early return, so the connection is
                    // disconnected.
                    return RESULT_NO_SPACE;
                }
                inputStream = connection.getInputStream();

                if (inputStream != null) {
                    // Overwrites from the start; prepareTargetFile has already recreated the file
                    // empty.
                    fos = new FileOutputStream(apkFile, false);
                    byte[] tmp = new byte[1024 * 4];
                    int i = -1;
                    long downloadSize = 0;
                    int count = 0;
                    while ((i = inputStream.read(tmp)) != -1) {
                        fos.write(tmp, 0, i);
                        downloadSize = downloadSize + i;
                        // The first chunk always updates and sets the threshold to 5; after that
                        // an update fires when the integer percent reaches the threshold, which
                        // rises by 5 each time. For a 10 MB file, passing 512 KB gives 5 percent
                        // and moves the threshold to 10. If the percent jumps several steps, one
                        // update happens per chunk until the threshold catches up.
                        if (count == 0 || (int) (100 * downloadSize / apkLength) >= count) {
                            count = count + 5;
                            notification.contentView.setTextViewText(R.id.download_notice_speed_tv,
                                    ApkDownloadService.formatProgress(downloadSize, apkLength));
                            notificationManager.notify(0, notification);
                        }
                    }
                    fos.flush();
                    // With an unknown length (negative), any completed stream counts as success;
                    // otherwise the byte count must reach the advertised length, so a short body
                    // stays RESULT_FAILURE.
                    if (apkLength < 0 || downloadSize >= apkLength) {
                        result = RESULT_SUCCESS;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // All three resources are released in one try, so an IOException from closing fos
            // skips closing the stream and disconnecting.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Builds text such as "1.5MB/3.0MB (50.0%)" from the two sizes and their ratio.
     */
    public static String formatProgress(long loadedSize, long totalSize) {
        return formatSize(loadedSize) + "/" + formatSize(totalSize) + " " + formatPercent(loadedSize, totalSize);
    }

    public static String formatPercent(long loadedSize, long totalSize) {
        String percentStr = "0.0";
        // A zero total yields "(0.0%)" instead of dividing by zero; any other total, even a
        // negative one, is divided.
        if (totalSize != 0) {
            DecimalFormat df = new DecimalFormat("0.0");
            // Example: 512 loaded of 1024 total gives 50.0 and returns "(50.0%)".
            double percent = (double) loadedSize / (double) totalSize * 100d;
            percentStr = df.format(percent);
        }
        return "(" + percentStr + "%)";
    }


    /**
     * Picks the largest unit not above the size and rounds to one decimal. For 1536, 1536 / 1024 =
     * 1.5, times 10 is 15, rounded and divided back gives "1.5KB"; 500 gives "500.0B". Negative
     * sizes, such as an unknown length of -1, fall through to an empty string.
     */
    public static String formatSize(long size) {
        if (size >= 0 && size < KB_BYTES) {
            return (double) Math.round(size * 10) / 10 + "B";
        } else if (size >= KB_BYTES && size < MB_BYTES) {
            return (double) Math.round(size / KB_BYTES * 10) / 10 + "KB";
        } else if (size >= MB_BYTES && size < GB_BYTES) {
            return (double) Math.round(size / MB_BYTES * 10) / 10 + "MB";
        } else if (size >= GB_BYTES) {
            return (double) Math.round(size / GB_BYTES * 10) / 10 + "GB";
        } else {
            return "";
        }
    }


    // Requires the APK size plus 1 MB of headroom; prefers external storage.
    private boolean ensureStorage(long apkSize) {
        // Adds 1 MB of slack to the needed space; each check below must be strictly greater than
        // this sum.
        long apkAndTemp = apkSize + 1024 * 1024;
        if (StorageUtils.isExternalStorageMounted()) {
            if (StorageUtils.getExternalAvailableSize(
                    getApplicationContext()) > apkAndTemp) {
                // Chooses and recreates the target file as a side effect, so a true result always
                // leaves apkFile set.
                prepareTargetFile(true);
                return true;
            } else if (StorageUtils.getDataAvailableSize() > apkAndTemp) {
                prepareTargetFile(false);
                return true;
            } else {
                return false;
            }
        } else if (StorageUtils.getDataAvailableSize() > apkAndTemp) {
            prepareTargetFile(false);
            return true;
        } else {
            return false;
        }
    }

    private void prepareTargetFile(boolean useExStorage) {
        if (useExStorage) {
            // External target is a "daren" folder inside the app's own Downloads directory.
            downloadDir = new File(
                    getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            downloadDir = getFilesDir();
        }

        // Named after the app label, so each download replaces the previous file of the same name.
        apkFile = new File(downloadDir.getPath(), appName + ".apk");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // An existing file is deleted and recreated so no earlier bytes remain before writing.
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        // The package name is used both as the channel id and the group id, so repeated calls
        // refer to the same channel.
        String channelId = context.getPackageName();
        String appName = context.getString(R.string.app_name);
        // Channels only exist from Android 8.0; below that the builder alone controls sound and
        // vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{Long.valueOf("0")});
            channel.setSound(null, null);
            // VISIBILITY_SECRET hides the download notification on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (notificationManager != null) {
                NotificationChannelGroup group = new NotificationChannelGroup(channelId, appName);
                notificationManager.createNotificationChannelGroup(group);
                channel.setGroup(group.getId());
                notificationManager.createNotificationChannel(channel);
            }
        }
        // Sound and vibration are cleared here too, for versions without channels where the
        // builder settings are used directly.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOngoing(false)
                .setVibrate(new long[]{Long.valueOf("0")});
        return builder.setSound(null);
    }
}
