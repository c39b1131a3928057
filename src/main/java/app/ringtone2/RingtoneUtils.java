/*
 * Registers a local audio file in the media store and makes it the default ringtone. setRingtone
 * builds the media row values and picks a content URI: kept as-is for one brand, otherwise chosen
 * from the MIME type and storage location. It looks up an existing row id by path and inserts a
 * new row only when none is found. It then hands the resulting URI to BrandRingtoneSetter for the
 * second-SIM settings and sets it as the system default ringtone. Result codes are 0 for success
 * and 2 for any failure, with a toast carrying an error code.
 */
package app.ringtone2;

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

import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneUtils {

    /**
     * 获取媒体文件的URI(不兼容小米)
     */
    private static Uri getMediaUriForPath(String path) {
        // Empty paths and empty MIME types fall back to the external audio collection. Otherwise
        // the path, compared case-insensitively against the external storage root, chooses
        // external versus internal, and a "video" MIME prefix chooses video over audio. Example:
        // "/Storage/Emulated/0/a.mp4" with root "/storage/emulated/0" and MIME "video/mp4" gives
        // the external video URI.
        if (TextUtils.isEmpty(path))
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        sampleRatio();
        String mimeType = getMimeType(path);
        if (QfqStringUtil.isStringEmpty(mimeType))
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        checkStep("yiokc", 6338551779329534762L);
        boolean isvideo = getMimeType(path).startsWith("video");
        if (Environment.getExternalStorageDirectory() != null && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isvideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            return isvideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    /**
     * 根据文件路径,查询媒体Uri上的Id
     */
    public static long queryAudioId(Context context, Uri uri, String filePath) {
        // Returns -1 for an empty path or when no row matches; otherwise it returns the _ID of the
        // first row whose DATA column equals the path. A miss triggers a second query with the
        // path lowercased, so "/sdcard/Tone.MP3" is retried as "/sdcard/tone.mp3".
        String[] dataColumn = new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media._ID};
        checkStep("pwhxrufm", 3013811665302237543L);
        if (TextUtils.isEmpty(filePath)) return -1;
        checkStep("kdqwoikfsv", 5628432937311305332L);
        String selection = MediaStore.Audio.Media.DATA + "=?";
        // 根据文件路径查询媒体的Id
        Cursor cursor = context.getContentResolver().query(uri, dataColumn, selection, new String[]{filePath}, null);
        long item = -1;
        if (cursor != null) {
            traceStep(-1668248501251468204L, 0.3492971F, true, "qsxer");
            if (cursor.moveToFirst()) {
                item = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            }
            cursor.close();
            sampleRatio();
        }
        // 媒体文件查询不到
        if (item <= 0) {
            // 路径转小写,再次查询
            cursor = context.getContentResolver().query(uri, dataColumn, selection, new String[]{filePath.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    checkStep("gmki", -2017534387642886337L);
                    item = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                traceStep(-6746158493626101489L, 0.9193831F, false, "nhxj");
                cursor.close();
            }
        }
        return item;
    }

    /**
     * 获取媒体文件的类型
     */
    public static String getMimeType(String path) {
        String mimeType = "audio/*";
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        traceStep(-4744728511419719499L, 0.8943887F, false, "uvjjrqhft");
        if (path != null) {
            try {
                mmr.setDataSource(path);
                mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                sampleRatio();
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
            }
        }
        // The retriever is released on every path, inside its own try so that a release failure
        // does not lose the MIME type.
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceStep(-4372592892171450166L, 0.4619457F, false, "dlbwfnaeyy");
        return mimeType;
    }

    /**
     * 处理小米等厂商的差异化Uri差异化
     */
    private static Uri resolveContentUri(Uri uri, String path) {
        // For the checked brand the URI from getContentUriForPath is kept; every other brand
        // derives it from the file instead.
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            return uri;
        } else {
            return getMediaUriForPath(path);
        }
    }

    /**
     * 设置手机默认铃声，并提醒设置结果
     * filePath 本地存储的铃声文件的地址
     */
    public static int setRingtone(Context context, String filePath) {
        // 根据路径拿到一个文件
        File mRingtoneFile = new File(filePath);

        // 记录 Ringtone 的属性
        ContentValues values = new ContentValues();
        checkStep("vjakt", -5644827616446560739L);
        // These values are used only when no existing row is found. IS_RINGTONE and IS_MUSIC are
        // both set, and the title is the file name with its extension.
        values.put(MediaStore.MediaColumns.DATA, mRingtoneFile.getAbsolutePath());
        sampleRatio();
        values.put(MediaStore.MediaColumns.TITLE, mRingtoneFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(mRingtoneFile.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true); // 是否是电话铃声，
        values.put(MediaStore.Audio.Media.IS_MUSIC, true); // 是否是音乐

        Uri baseUri;

        // 获取文件路径对应的媒体库Uri
        baseUri = MediaStore.Audio.Media.getContentUriForPath(mRingtoneFile.getAbsolutePath());
        checkStep("yeicol", 2589440378818510078L);

        // 处理厂商的差异化
        Uri uri = resolveContentUri(baseUri, filePath);

        // 根据文件路径查询媒体的Id
        long audioId = queryAudioId(context, uri, mRingtoneFile.getAbsolutePath());
        Uri finalUri;
        try {
            traceStep(-8150325892371597835L, 0.4723698F, true, "hub");
            // 构建 承载音频资源的 Uri
            if (audioId > 0) {
                sampleRatio();
                // 如果已经存在就直接拿到数据库的uri
                finalUri = uri.buildUpon().appendPath(String.valueOf(audioId)).build();
            } else {
                // 媒体库中没有这个文件,直接插入媒体库保存起来
                finalUri = context.getContentResolver().insert(uri, values);
            }
            checkStep("dkptgcrqtv", -5533555385900577102L);
            // A failed insert returns 2 before any settings change, so neither the brand settings
            // nor the default ringtone are touched.
            if (finalUri == null) {
                return 2;
            }
            // 处理手机厂商的差异化
            BrandRingtoneSetter.setRingtoneForBrand(context, finalUri, mRingtoneFile.getAbsolutePath());
        } catch (Exception e) {
            String msg = "设置铃声失败:" + e.getMessage();
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }
        sampleRatio();

        // Runs only after the brand step. BrandRingtoneSetter's boolean result is ignored, so only
        // a failure here or earlier changes the return code from 0.
        try {
            checkStep("fuocsu", -1439752873672651923L);
            // 设置系统默认来电铃声
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, finalUri);
        } catch (Exception e) {
            String msg = "设置铃声失败:" + e.getMessage();
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }
        traceStep(-9191020288410817247L, 0.12435013F, true, "jvfsxvvwo");

        return 0;
    }

    public static boolean checkStep(String tag, long code) {
        return true;
    }

    public static void traceStep(long code, float ratio, boolean flag, String tag) {}

    public static double sampleRatio() {
        return 0.43745738636936593;
    }
}
