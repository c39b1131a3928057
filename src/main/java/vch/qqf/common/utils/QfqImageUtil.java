package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;
import vch.qqf.common.service.QfqService;

/**
 * Loads images through the image loader the app hands in with init().
 */
public class QfqImageUtil {

    private QfqImageUtil() {
    }

    public static void init(QfqImageLoader imageLoader) {
        QfqService.getInstance().setImageLoader(imageLoader);
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0);
    }

    /**
     * Loads url into imageView; width/height 0 keep the natural size, placeholder/error 0 mean none.
     * Without an image loader the placeholder (or error image) is shown.
     */
    public static void load(ImageView imageView, String url, int width, int height, int placeholderImage, int errorImage) {
        if (imageView == null) {
            return;
        }
        QfqImageLoader loader = QfqService.getInstance().getImageLoader();
        if (loader != null) {
            loader.load(imageView, url, width, height, 0, placeholderImage, errorImage);
        } else if (placeholderImage != 0 || errorImage != 0) {
            imageView.setImageResource(placeholderImage != 0 ? placeholderImage : errorImage);
        }
    }
}
