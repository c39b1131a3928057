/*
 * Builds and sends WeChat share requests for links, plain text and images. share picks a webpage
 * or text payload, then attaches a 150×150 PNG thumbnail, either downloaded from thumbUrl on a new
 * thread or made from the launcher icon, before sendMessage maps the scene and hands the request
 * to the shared IWXAPI from WeChatApi. shareImage follows the same send path with a bitmap
 * payload. Subclasses inherit these methods and may override share to change the app key.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.client.core.common.SdkManager;

import app.util.AppInfo;
import app.util.ResourceUtils;
import app.util.ToastUtils2;

public abstract class WeChatShare {
        public static final int SCENE_SESSION = SendMessageToWX.Req.WXSceneSession;
        public static final int SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline;
        /**
         * Own value outside the SDK scene constants; sendMessage treats it like SCENE_SESSION.
         */
        public static final int SCENE_DEFAULT = 100;

        public static final int MAX_SIZE = 200;
        /**
         * Edge length in pixels of every thumbnail made here, whether from the launcher icon, a
         * downloaded image or a shared bitmap.
         */
        private static final int THUMB_SIZE = 150;

    /**
     * 创建交易流水单号
     *
     * @param scene type
     * @return id
     */
    private String buildTransaction(String scene) {
        // Appends the current time in milliseconds to the type, so type webpage at time 12345
        // gives webpage12345; a null type gives just 12345.
        return null == scene ? String.valueOf(System.currentTimeMillis()) : scene + System.currentTimeMillis();
    }

    /**
     * 默认缩略图 byte[]
     *
     * @param context
     * @return byte[]
     */
    private byte[] defaultThumbData(Context context) {
        // Looks up ic_launcher among drawables first and falls back to mipmaps only when that
        // lookup returns 0.
        int resId = ResourceUtils.getDrawableRes(context, "ic_launcher");
        if (resId == 0) {
            resId = ResourceUtils.getMipmapRes(context, "ic_launcher");
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // A null result means no thumbnail; callers then leave thumbData null.
        if (null == bitmap) {
            return null;
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // The full-size icon is freed once scaled; bitmapToBytes then frees the scaled copy after
        // compressing it.
        bitmap.recycle();
        return bitmapToBytes(thumbBmp, true);
    }

    public static String buildShareText(String title, String description, String url) {
        String text = description;
        // A non-empty url replaces the whole text with a fixed greeting that embeds the url;
        // otherwise a title is wrapped in 【】 before the description, and with neither the
        // description is used alone, which may itself be empty or null.
        if (!TextUtils.isEmpty(url)) {
            text = "[红包]【拜年红包】点击【" + url + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)){
            text = "【" + title + "】" + description;
        }
        return text;
    }

    /**
     * 分享
     *
     * @param context context
     * @param scene 分享至会话 | 分享到朋友圈
     * @param title 标题
     * @param description 自定义描述数据
     * @param url url
     * @param thumbUrl 缩略图Url
     */
    public void share (Context context, String appKey, int scene, String title, String description, String url, String thumbUrl) {

        // In preview builds the text is copied to the clipboard first; execution then goes on to
        // build and send the WeChat request as usual. An empty text returns before either step.
        if (AppInfo.isPreviewSdk()) {
            String text = buildShareText(title, description, url);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            //复制粘贴实现
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
            } else {
                android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(text);
            }
            ToastUtils2.showToast(context, "复制成功");
        }

        WXMediaMessage message;
        String type;
        // 分享链接
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject object = new WXWebpageObject(url);
            message = new WXMediaMessage(object);
            type = "webpage";

        }
        // 分享描述
        else {
            WXTextObject object = new WXTextObject(description);
            message = new WXMediaMessage();
            message.mediaObject = object;
            type = "text";
        }
        // Title and description go on the message for both payload types.
        message.title = title;
        message.description = description;

         // 有缩略图
        if (!TextUtils.isEmpty(thumbUrl)) {
            // Opening a URL stream is network work, so the download and the send after it run on a
            // new thread and share returns at once.
            Thread thread = new Thread(() -> {
                downloadAndShare(thumbUrl, message, context, appKey, scene, type);
            });
            thread.start();
        } else {
            // Without thumbUrl the launcher icon is used and the request goes out on the calling
            // thread.
            message.thumbData = defaultThumbData(context);
            sendMessage(context, appKey, message, scene, type);
        }
    }

    /**
     * 下载图片并分享
     *
     * @param thumbUrl 缩略图Url
     * @param message WXMediaMessage
     * @param context Context
     * @param scene 分享至会话 or 分享到朋友圈
     * @param type text | webpage
     */
    private void downloadAndShare(String thumbUrl, WXMediaMessage message, Context context, String appKey, int scene, String type) {
        Bitmap bitmap = null;
        // Any failure to open, read or decode leaves bitmap null, so the share still goes out with
        // the default thumbnail.
        try {
            URL url = new URL(thumbUrl);
            InputStream inputStream = url.openStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e){
            e.printStackTrace();
        }
        if (bitmap == null) {
            message.thumbData = defaultThumbData(context);
        } else {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap can return the source itself when it already measures 150×150;
            // recycling it then would free the thumbnail about to be compressed.
            if (thumbBmp != bitmap) {
                bitmap.recycle();
            }
            message.thumbData = bitmapToBytes(thumbBmp, true);
        }
        sendMessage(context, appKey, message, scene, type);
    }

    /**
     * 发送消息
     *
     * @param context Context
     * @param message WXMediaMessage
     * @param scene 分享至会话 or 分享到朋友圈
     * @param type text | webpage
     */
    private void sendMessage(Context context, String appKey, WXMediaMessage message, int scene, String type) {
        // Fills in the launcher-icon thumbnail if the caller left thumbData null.
        if (message.thumbData == null) {
            message.thumbData = defaultThumbData(context);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = message;
        // SCENE_SESSION and SCENE_DEFAULT select the chat session; every other value selects the timeline.
        req.scene = scene == SCENE_DEFAULT || scene == SCENE_SESSION ? SCENE_SESSION : SCENE_TIMELINE;

        // If WeChat is not installed getApi returns null after a toast, and the request is
        // dropped.
        IWXAPI api = WeChatApi.getApi(context, appKey);
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * 分享图片（Bitmap）
     * @param context Context
     * @param bitmap bitmap
     * @param scene 分享至会话 or 分享到朋友圈
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        // The full bitmap is the payload; a scaled 150×150 copy becomes the thumbnail.
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapToBytes(thumbBmp, true);
        // The caller's bitmap is recycled here, so it must not be used after shareImage returns.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Unlike share, the app id comes from SdkManager, and the transaction prefix is
        // imgshareappdata.
        sendMessage(context, SdkManager.getInstance().getWeChatAppId(context), msg, scene, "imgshareappdata");
    }

    /**
     * 把bitmap转换成字节数组
     *
     * @param bitmap bitmap
     * @param needRecycle 是否回收
     * @return byte[]
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

        byte[] result = output.toByteArray();
        // toByteArray has already copied the data into result, so recycling here does not change
        // the returned bytes.
        if (needRecycle) {
            bitmap.recycle();
        }

        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
