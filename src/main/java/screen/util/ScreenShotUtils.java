/*
 * Captures either an activity's decor view or a WebView's content into a Bitmap and writes it to
 * the "mpaas" folder in external storage, returning the file path or null. The save methods first
 * require WRITE_EXTERNAL_STORAGE and, without it, show a toast and return null. They then capture
 * the image, pick a file suffix that matches the compression format, and pass both to writeBitmap.
 * writeBitmap treats a null format as PNG, so the suffix and the encoding agree.
 */
package screen.util;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import logutil.LogUtils;
import permission.PermissionHelper;

/**
 * 屏幕截图工具类
 */
public class ScreenShotUtils {
    private static final String TAG = "ScreenShotUtils";

    /**
     * 截取Activity的截图并保存到sdcard
     *
     * @param activity 需要截图的Activity
     * @param picName  保存到SD卡的图片名字, 不用添加 .jpg or .png
     * @param format   Bitmap.CompressFormat 默认为png
     * @return 保存路径 为null时表示保存失败
     */
    public static String saveActivityScreenshot(Activity activity, String picName,
                                             @Nullable Bitmap.CompressFormat format) {

        if (!PermissionHelper.getInstance().hasPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 没有权限申请，什么都不做
            Toast.makeText(activity, "need WRITE_EXTERNAL_STORAGE permission, apply first!",
                    Toast.LENGTH_SHORT).show();
            return null;
        }

        Bitmap bitmap = captureActivity(activity);
        // No null check is needed here, because writeBitmap logs a null bitmap and returns null
        // itself.
        return writeBitmap(picName, format, bitmap, getFileSuffix(format));
    }

    /**
     * 截取WebView的截图并保存到sdcard
     *
     * @param webView 需要截图的WebView
     * @param picName 保存到SD卡的图片名字, 不用添加 .jpg or .png
     * @param format  Bitmap.CompressFormat 默认为png
     * @return 保存路径 为null时表示保存失败
     */
    public static String saveWebViewScreenshot(WebView webView, String picName,
                                            @Nullable Bitmap.CompressFormat format) {

        if (!PermissionHelper.getInstance().hasPermission(webView.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 没有权限申请，什么都不做
            Toast.makeText(webView.getContext(), "need WRITE_EXTERNAL_STORAGE " +
                    "permission, apply first!", Toast.LENGTH_SHORT).show();
            return null;
        }

        Bitmap bitmap = captureWebView(webView);

        // Capture yields null when the picture or view has zero width or height.
        if (bitmap == null) {
            return null;
        }
        return writeBitmap(picName, format, bitmap, getFileSuffix(format));
    }

    /**
     * 获取WebView截图
     *
     * @param webView 需要截图的WebView
     * @return Bitmap
     */
    public static Bitmap captureWebView(WebView webView) {
        // Before Lollipop the whole page is recorded as a Picture. From Lollipop on, the view is
        // drawn onto a bitmap whose height comes from its scaled content height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return capturePicture(webView);
        } else {
            return drawWebView(webView);
        }
    }


    @SuppressWarnings("deprecation")
    private static Bitmap capturePicture(WebView webView) {
        Picture snapShot = webView.capturePicture();
        int width = snapShot.getWidth();
        int height = snapShot.getHeight();
        if (width > 0 && height > 0) {
            // RGB_565 uses two bytes per pixel and has no alpha channel, which halves memory
            // compared with ARGB_8888 for long pages.
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            snapShot.draw(new Canvas(bmp));
            return bmp;
        } else {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    private static Bitmap drawWebView(WebView webView) {
        float scale = webView.getScale();
        // Content height is scaled and rounded to the nearest pixel: a height of 1333 at scale 1.5
        // gives (int) (1999.5 + 0.5) = 2000 pixels.
        int height = (int) (webView.getContentHeight() * scale + 0.5);
        if (webView.getWidth() <= 0 || height <= 0) {
            return null;
        }
        Bitmap bmp = Bitmap.createBitmap(webView.getWidth(),
                height, Bitmap.Config.RGB_565);
        webView.draw(new Canvas(bmp));
        return bmp;
    }

    /**
     * 获取Activity的截图
     *
     * @param activity 需要截屏的Activity
     * @return Bitmap
     */
    public static Bitmap captureActivity(Activity activity) {
        View cv = activity.getWindow().getDecorView();
        // Enabling and building the cache first makes getDrawingCache() hold the decor view's
        // current rendering, and createBitmap builds the returned bitmap from it.
        cv.setDrawingCacheEnabled(true);
        cv.buildDrawingCache();
        return Bitmap.createBitmap(cv.getDrawingCache());
    }

    private static String writeBitmap(String picName, @Nullable Bitmap.CompressFormat
            format, @Nullable Bitmap bitmap, String fileSuffix) {
        if (null == bitmap) {
            LogUtils.e(TAG, "Bitmap is null, store failed");
            return null;
        }

        try {
            String storePath = Environment.getExternalStorageDirectory().getPath() +
                    File.separator + "mpaas";
            File appDir = new File(storePath);
            // mkdir creates only the final "mpaas" segment, and its result is not checked. A
            // directory that cannot be made therefore shows up as a FileNotFoundException when the
            // stream is opened.
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            // Example: picName "home" with JPEG gives <storage>/mpaas/home.jpeg, and an existing
            // file with that name is overwritten.
            String fileFullPath = storePath + File.separator + picName + fileSuffix;
            File file = new File(fileFullPath);
            FileOutputStream fos = new FileOutputStream(file);

            if (format != null) {
                // Quality 100 is the highest setting. PNG is lossless and ignores it.
                bitmap.compress(format, 100, fos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }

            fos.flush();
            fos.close();

            LogUtils.i(TAG, "ScreenShotUtils capture screen successful");
            return fileFullPath;

        } catch (FileNotFoundException e) {
            LogUtils.e(TAG, "FileNotFoundException happens when create " +
                    "FileOutputStream for " + picName);
        } catch (IOException e) {
            LogUtils.e(TAG, "IOException happens in ScreenShotUtils line: 69");
        }
        return null;
    }

    /**
     * PNG and null give ".png", JPEG gives ".jpeg" and WEBP gives ".webp". Any other
     * CompressFormat value falls through to the default and keeps ".png".
     */
    private static String getFileSuffix(Bitmap.CompressFormat format) {
        String suffix = ".png";
        if (format == null) {
            return suffix;
        }
        switch (format) {
            case PNG:
                break;
            case JPEG:
                suffix = ".jpeg";
                break;
            case WEBP:
                suffix = ".webp";
                break;
            default:
                break;
        }
        return suffix;
    }
}
