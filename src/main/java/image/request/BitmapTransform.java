package image.request;

import android.graphics.Bitmap;

/** Changes a loaded picture before it is shown (for example rounds its corners). */
public interface BitmapTransform {
    Bitmap transform(Bitmap source);
}
