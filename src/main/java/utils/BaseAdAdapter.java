package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 网页中的下载链接交给系统（浏览器/下载器）处理
 */
public class BaseAdAdapter {

    public static void openDownload(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
