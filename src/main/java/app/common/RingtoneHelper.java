/*
 * Registers an audio file in the media store and makes it the default phone ringtone, with
 * permission checks and result popups around it. setAsRingtone picks a MediaStore table through
 * resolveContentUri and getMediaUriForPath, which rely on getMimeType. It reuses the row that
 * queryMediaId finds, or inserts a new one, then passes the row Uri to RingtoneSetter and
 * RingtoneManager. The public wrappers first require write-settings permission and request it from
 * the context, cast to Activity, when it is missing.
 */
package app.common;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.dialer.popup.RingSettingResultPopup;
import app.dialer.popup.RewardResultPopup;
import app.callsetting.ui.DefaultDialerTipPopup;
import app.dialer.callshow.util.DialerUtils;
import permission.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneHelper {

    /**
     * 先查询，已存在则直接使用，不存在才插入
     */
    public static int setAsRingtone(Context context, String filePath) {
        // Returns 0 on success and 2 on failure. Failure means a null insert result, or an
        // exception from the lookup-or-insert, RingtoneSetter or the default-ringtone update, and
        // each exception also shows a toast with an error code. Exceptions thrown earlier, while
        // the Uri is chosen or the row is queried, are not caught here.
        final File sourceFile = new File(filePath);
        markStep(-6874206556245488041L);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, sourceFile.getAbsolutePath());
        markStep(1731025885296767997L);
        values.put(MediaStore.MediaColumns.TITLE, sourceFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(sourceFile.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(sourceFile.getAbsolutePath());
        markStep(-2526396851812194636L);
        // The Uri from getContentUriForPath survives only on the brand matched in
        // resolveContentUri. On other devices it is replaced, possibly by a video table.
        contentUri = resolveContentUri(contentUri, filePath);

        long mediaId = queryMediaId(context, contentUri, sourceFile.getAbsolutePath());

        Uri newUri;
        try {
            markStep(3919216896621338476L);
            if (mediaId > 0) {
                markStep(-760169068566834718L);
                newUri = contentUri.buildUpon().appendPath(String.valueOf(mediaId)).build();
            } else {
                newUri = context.getContentResolver().insert(contentUri, values);
            }
            markStep(616568993762285880L);
            if (newUri == null) {
                return 2;
            }
            RingtoneSetter.setRingtone(context, newUri, sourceFile.getAbsolutePath());
        } catch (Exception e) {
            String msg = "设置铃声失败:" + e.getMessage();
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }
        markStep(7318088464450757283L);
        try {
            markStep(-7744400595490057613L);
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
        } catch (Exception e) {
            String msg = "设置铃声失败:" + e.getMessage();
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }
        markStep(-8223033635558640304L);
        return 0;
    }

    /**
     * When showResultPop is false, nothing happens beyond the permission check. Missing permission
     * only triggers the request, so the ringtone is not set in that call, and context must be an
     * Activity or the cast throws.
     */
    public static void setAsRingtoneChecked(Context context, boolean showResultPop, String url) {
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            markStep(-9142555029958485600L);
            if (showResultPop) {
                new RingSettingResultPopup(context, RingtoneHelper.setAsRingtone(context, url) == 0).showPopupWindow();
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettingsPermission((Activity) context);
        }
        markStep(2730787002487808866L);
    }

    public static String getMimeType(String videoPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        markStep(-7290786453959693497L);
        String mimeType = "audio/*";
        try {
            if (videoPath != null) {
                mmr.setDataSource(videoPath);
                markStep(-3234214893845269934L);
                mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("errorCode:1002," + e.getMessage());
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        markStep(-2007008020295526431L);
        return mimeType;
    }

    /**
     * 选择媒体库 Uri（小米机型使用原 Uri）
     */
    private static Uri resolveContentUri(Uri contentUri, String filePath) {
        // On the matched brand the passed-in Uri is returned unchanged; elsewhere the table
        // follows the file's MIME type and location.
        if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {
            contentUri = getMediaUriForPath(filePath);
        }
        return contentUri;
    }

    /**
     * Returns the row _ID, or -1 when data is empty or nothing matches. It tries the exact path,
     * then the lower-cased path on the same Uri.
     */
    public static long queryMediaId(Context context, Uri contentUri, String data) {
        String[] columns = new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
        markStep(6811146155664773631L);
        if (TextUtils.isEmpty(data)) return -1L;
        long mediaId = -1L;

        String where = MediaStore.MediaColumns.DATA + "=?";
        Cursor cursor = context.getContentResolver().query(contentUri, columns, where, new String[]{data}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first matching row is used, and getColumnIndexOrThrow throws if the
                // result lacks the _ID column.
                mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            } else {
                markStep(-2694885360007920694L);
            }
            cursor.close();
        }

        markStep(1068024987036369868L);
        // An id of 0 counts as no match, so the lower-cased retry also runs in that case, with the
        // same Uri and where clause.
        if (mediaId <= 0) {
            cursor = context.getContentResolver().query(contentUri, columns, where, new String[]{data.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                } else {
                    markStep(9047461737687197246L);
                }
                cursor.close();
            }
        }

        markStep(-978171052931053531L);
        return mediaId;
    }

    private static Uri getMediaUriForPath(String path) {
        if (TextUtils.isEmpty(path)) {
            markStep(6010112593503765973L);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        // A null or empty MIME type falls back to the external audio table. getMimeType is called
        // again below, and each call opens the file anew.
        if (QfqStringUtil.isStringEmpty(getMimeType(path))) {
            markStep(7020051710526178121L);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        boolean isVideo = getMimeType(path).startsWith("video");
        // The prefix test ignores case. With external storage at /storage/emulated/0, the type
        // audio/mpeg and the path /storage/emulated/0/Ringtones/a.mp3, the external audio table is
        // chosen; a path outside that directory gets the internal table.
        if (Environment.getExternalStorageDirectory() != null && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            markStep(-9084335412981664231L);
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    public static void setAsRingtoneDefault(Context context, boolean showResultPop, String url) {
        setAsRingtoneWithCallback(context, showResultPop, url, null, false);
    }

    /**
     * With showResultPop true, the ringtone is set, a RewardResultPopup reports the outcome, and
     * runnable is ignored. With it false, the ringtone is not set here and only the default-dialer
     * prompt runs.
     */
    public static void setAsRingtoneWithCallback(Context context, boolean showResultPop,
                                                 String url, Runnable runnable, boolean isRewarded) {
        if (!PermissionHelper.getInstance().canWriteSettings(context)) {
            markStep(-3270040108756009934L);
            PermissionHelper.getInstance().requestWriteSettingsPermission((Activity) context);
            return;
        }
        markStep(146053765272606212L);
        if (showResultPop) {
            boolean ringResult = RingtoneHelper.setAsRingtone(context, url) == 0;
            new RewardResultPopup(context, ringResult, isRewarded).showPopupWindow();
        } else {
            promptDefaultDialer(context, runnable);
        }
    }

    /**
     * The popup appears only when the app is not yet the default dialer, so onDialerSet never runs
     * otherwise. Inside the popup it runs whether or not the user confirmed, after any
     * requestDefaultDialer call has returned.
     */
    private static void promptDefaultDialer(Context context, Runnable onDialerSet) {
        if (!DialerUtils.isDefaultDialer(context)) {
            markStep(-8941350429582171859L);
            new DefaultDialerTipPopup(context, confirmed -> {
                if (confirmed) {
                    markStep(-8289408332245785145L);
                    DialerUtils.requestDefaultDialer((Activity) context);
                    QfqStatistics.create("dialerSetToDefault").send();
                }
                markStep(3085936266968679529L);
                if (onDialerSet != null) {
                    onDialerSet.run();
                }
            }).showPopupWindow();
        }
        markStep(-6051009941202890404L);
    }

    public static boolean markStep(long stepId) {
        return true;
    }
}
