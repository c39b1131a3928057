// Stand-in for the bitmap pool of an image library repackaged inside an outside SDK (obfuscated name uf00).
// ࡂ(width, height, config) hands out a kept bitmap of that size and config for reuse, cleared
// to transparent, or null when none is kept.
package u110a;

import android.graphics.Bitmap;

public interface uf00 {
    Bitmap ࡂ(int width, int height, Bitmap.Config config);
}
