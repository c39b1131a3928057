package notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import image.ImageLoader;

/**
 * Puts a loaded picture into an image view of a notification's RemoteViews and posts the
 * notification again under its id, so the shown notification gets the picture.
 */
public class BadgeView implements ImageLoader.Target {

    private final Context context;
    private final int imageViewId;
    private final RemoteViews remoteViews;
    private final Notification notification;
    private final int notificationId;

    public BadgeView(Context context, int imageViewId, RemoteViews remoteViews, Notification notification, int notificationId) {
        this.context = context.getApplicationContext();
        this.imageViewId = imageViewId;
        this.remoteViews = remoteViews;
        this.notification = notification;
        this.notificationId = notificationId;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        remoteViews.setImageViewBitmap(imageViewId, bitmap);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }
}
