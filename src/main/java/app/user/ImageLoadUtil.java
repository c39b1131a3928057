/*
 * Wraps the image loader in helpers that each set options such as caching, sizing, placeholders
 * and scaling, then bind the result into an ImageView. The loading helpers first skip all work
 * when the context is null or a destroyed activity. Most helpers catch and print exceptions, so a
 * failed load does not reach the caller.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import image.cache.CacheStrategy;

import image.request.ImageOptions;

import image.ImageLoader;

public class ImageLoadUtil {
    public static void loadDefault(Context context, String url, ImageView targetView) {
        if (isActivityDestroyed(context)) return;
        try {
            ImageOptions options = new ImageOptions();
            // Skipping both the memory and disk caches means the url is fetched on every call, so
            // a changed image at the same url is shown.
            options.skipMemoryCache(true).diskCacheStrategy(CacheStrategy.NONE);
            ImageLoader.with(context).load(url).apply(options).into(targetView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the placeholder resource is bound; no url is loaded. Unlike most other helpers,
     * exceptions here are not caught.
     */
    public static void loadWithPlaceholder(Context context, ImageView targetView, int placeholderRes) {
        if (isActivityDestroyed(context)) return;
        ImageLoader.with(context)
                .placeholder(placeholderRes)
                .into(targetView);
    }

    /**
     * widthHeight must hold at least two entries, width first and then height. A shorter array
     * throws inside the try and is only printed.
     */
    public static void loadSized(Context context, int placeholderRes, int[] widthHeight, ImageView targetView) {
        if (isActivityDestroyed(context)) return;
        try {
            ImageOptions options = new ImageOptions()
                    .diskCacheStrategy(CacheStrategy.ALL)
                    .override(widthHeight[0], widthHeight[1]);
            ImageLoader.with(context)
                    .asDrawable()
                    .apply(options)
                    .placeholder(placeholderRes)
                    .into(targetView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadWithOptions(Context context, String url, int placeholderRes, ImageView targetView) {
        if (isActivityDestroyed(context)) return;
        try {
            // The placeholder resource also serves as the error image, so a failed load leaves the
            // placeholder showing.
            ImageOptions options = new ImageOptions()
                    .centerCrop()
                    .dontTransform()
                    .placeholder(placeholderRes)
                    .error(placeholderRes);
            ImageLoader.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(targetView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadPlain(Context context, String url, ImageView targetView) {
        if (isActivityDestroyed(context)) return;
        try {
            // Default options, so the loader's normal caching applies.
            ImageOptions options = new ImageOptions();
            ImageLoader.with(context).load(url).apply(options).into(targetView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearImage(Context context, ImageView targetView) {
        try {
            // There is no destroyed-activity check here, so clearing still runs for a finishing
            // activity. Any failure is printed.
            ImageLoader.with(context).clear(targetView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The destroyed state is checked only on API 17 and later, where isDestroyed exists. Earlier
     * versions and non-activity contexts, such as an application context, count as alive, and both
     * activity branches apply the same test.
     */
    private static boolean isActivityDestroyed(Context context) {
        if (context == null) return true;
        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed())
                return true;
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed())
                return true;
        }
        return false;
    }
}
