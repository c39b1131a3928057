package banner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Keeps the page a video ad is showing on (attach, weakly), for the banner that goes over it;
 * ImageLoadCallback is the banner image loader's callback.
 */
public class BannerAdHandler {

    public interface ImageLoadCallback {
        void onBitmapLoaded(Bitmap resource);

        void onDrawableLoaded(Drawable resource);

        void onBytesLoaded(byte[] bytes, File file);

        void onLoadCleared();
    }

    private static final BannerAdHandler INSTANCE = new BannerAdHandler();

    private WeakReference<Activity> attached;

    public static BannerAdHandler getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        attached = activity == null ? null : new WeakReference<>(activity);
    }

    public Activity getAttached() {
        Activity a = attached == null ? null : attached.get();
        return a == null || a.isFinishing() ? null : a;
    }
}
