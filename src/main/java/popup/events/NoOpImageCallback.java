/*
 * Every callback body is empty, so loaded bitmaps, drawables, bytes and clear events are dropped
 * unless a subclass overrides the matching method.
 */
package popup.events;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import banner.BannerAdHandler;

/**
 * Basic implementation of ImageLoadCallback
 * Override only the methods you need
 */
public class NoOpImageCallback implements BannerAdHandler.ImageLoadCallback {
    @Override
    public void onBitmapLoaded(Bitmap resource) {}

    @Override
    public void onDrawableLoaded(Drawable resource) {}

    @Override
    public void onBytesLoaded(byte[] bytes, File file) {}

    @Override
    public void onLoadCleared() {
    }
}
