package app.ad.select;

import android.content.Context;
import android.widget.ImageView;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * Loads ad and pop-up images through the image loader the app registered with the common library.
 */
public class ImageLoader {

    public static void load(Context context, ImageView view, String url) {
        if (context != null && view != null && !StringUtils2.isEmpty(url)) {
            QfqImageUtil.load(view, url);
        }
    }

    public static void load2(Context context, ImageView view, String url) {
        load(context, view, url);
    }
}
