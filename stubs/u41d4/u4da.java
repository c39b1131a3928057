// Stand-in for a bitmap transformation of an image library repackaged inside an outside SDK (obfuscated
// name u4da): ۆ(pool, bitmap, width, height) scales the bitmap to cover width x height and crops the
// centre (a bitmap of that size already passes through); updateDiskCacheKey adds the transformation to
// a cache key.
package u41d4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

import u110a.uf00;

public abstract class u4da {

    public Bitmap ۆ(uf00 pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null
            || (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight)) {
            return toTransform;
        }
        float scale = Math.max((float) outWidth / toTransform.getWidth(),
            (float) outHeight / toTransform.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((outWidth - toTransform.getWidth() * scale) / 2f,
            (outHeight - toTransform.getHeight() * scale) / 2f);
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool != null ? pool.ࡂ(outWidth, outHeight, config) : null;
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, config);
        }
        new Canvas(result).drawBitmap(toTransform, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
