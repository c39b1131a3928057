package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Image loading engine of the app, handed in through QfqImageUtil.init.
 */
public interface QfqImageLoader {

    void load(ImageView view, int placeholderId);

    void load(ImageView imageView, Drawable placeId);

    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int imageViewId, String imageUrl);

    void load(ImageView imageView, String imageUrl, int width, int height, int cornerRadius, int placeholderImage, int errorImage);

    void preload(Context context, String imageUrl, int size);
}
