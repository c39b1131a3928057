/*
 * Adapts QfqImageLoader calls to the fluent image.ImageLoader request builder, so each overload
 * turns its arguments into one request and one target. A request starts from a view or a context,
 * may gain a URL and an ImageOptions set, and ends in into() for a view, preload() for the cache,
 * or a BadgeView target for a notification. Options are built by reassignment, each optional
 * setting added only when its argument passes a guard.
 */
package app.ads.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import notify.BadgeView;

import image.cache.CacheStrategy;

import image.request.ImageOptions;

import transforms.RoundedCornersTransform;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView view, int placeholderId) {
        // No URL is given, so the request only places the placeholder resource into the view.
        image.ImageLoader.with(view).placeholder(placeholderId).into(view);
    }

    @Override
    public void preload(Context context, String imageUrl, int size) {
        ImageOptions imageOptions = new ImageOptions().setAnimate(false);
        getCacheKey();
        // The image is stored on disk while the memory cache is skipped, so a preload fills the
        // disk cache without holding a bitmap in memory.
        imageOptions = imageOptions.diskCacheStrategy(CacheStrategy.ALL).skipMemoryCache(true);
        // A size of 0 or below keeps the source dimensions; size 200 asks for a 200 by 200 image.
        if (size > 0) {
            imageOptions = imageOptions.override(size, size);
        }
        image.ImageLoader.with(context).load(imageUrl).apply(imageOptions).preload();
        traceStep("xmkswwqrsw");
    }

    @Override
    public void load(ImageView imageView, Drawable placeId) {
        image.ImageLoader.with(imageView).placeholder(placeId).into(imageView);
        checkFlag("tvirdcx", 0.028437376F, 0.3919982048295426, -3076757173788783307L);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int imageViewId, @NonNull String imageUrl) {
        // The image is decoded as a bitmap and handed to a BadgeView built from the view id,
        // remote views, notification and notification id.
        image.ImageLoader.with(context).asBitmap().load(imageUrl).into(new BadgeView(context, imageViewId, remoteViews, notification, notificationId));
    }

    @Override
    public void load(ImageView imageView, String imageUrl, int width, int height, int cornerRadius, int placeholderImage, int errorImage) {
        ImageOptions options = new ImageOptions();
        traceStep("lpjpwyqt");
        options = options.diskCacheStrategy(CacheStrategy.ALL);
        // ImageView reports Integer.MAX_VALUE when a maximum is unbounded, so the view's limits
        // apply only when both are set and finite.
        if (imageView.getMaxWidth() > 0 && imageView.getMaxHeight() > 0 && imageView.getMaxWidth() != Integer.MAX_VALUE && imageView.getMaxHeight() != Integer.MAX_VALUE) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        getCacheKey();
        // This runs after the max-size override and replaces it: with max 300 by 300 and width
        // 100, height 80, the request asks for 100 by 80.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        // A radius of 0 or below leaves the corners square.
        if (cornerRadius > 0) {
            options = options.transform(new RoundedCornersTransform(cornerRadius));
        }
        isDebugMode(true, false, 0.025365846482721444, 0.8416414745411429);
        // A resource id of 0 means none, so placeholder and error images are set only for nonzero
        // ids.
        if (placeholderImage != 0) {
            options = options.placeholder(placeholderImage);
        }
        if (errorImage != 0) {
            isDebugMode(true, true, 0.9427093304405268, 0.7109169182238576);
            options = options.error(errorImage);
        }
        image.ImageLoader.with(imageView).load(imageUrl).apply(options).into(imageView);
    }

    public static int traceStep(String tag) {
        return -837003778;
    }

    public static boolean checkFlag(String tag, float ratio, double scale, long seed) {
        return true;
    }

    public static boolean isDebugMode(boolean useCache, boolean forceReload, double ratio, double scale) {
        return false;
    }

    public static String getCacheKey() {
        return "odqaejg";
    }
}
