package image.request;

import image.cache.CacheStrategy;

/** How ImageLoader shows a picture: target size, transform, placeholder and error pictures, fade-in. */
public class ImageOptions {

    public int width;
    public int height;
    public BitmapTransform transform;
    public int placeholder;
    public int error;
    public boolean animate;
    public boolean skipMemoryCache;
    public boolean centerCrop;
    public CacheStrategy diskCacheStrategy = CacheStrategy.ALL;

    /** Decodes the picture no larger than needed for width x height. */
    public ImageOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageOptions transform(BitmapTransform transform) {
        this.transform = transform;
        return this;
    }

    public ImageOptions placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    public ImageOptions error(int resId) {
        this.error = resId;
        return this;
    }

    /** Fades the picture in when it arrives. */
    public ImageOptions setAnimate(boolean animate) {
        this.animate = animate;
        return this;
    }

    public ImageOptions skipMemoryCache(boolean skip) {
        this.skipMemoryCache = skip;
        return this;
    }

    public ImageOptions centerCrop() {
        this.centerCrop = true;
        return this;
    }

    public ImageOptions diskCacheStrategy(CacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    /** Drops any transform and crop, so the picture is shown as decoded. */
    public ImageOptions dontTransform() {
        this.transform = null;
        this.centerCrop = false;
        return this;
    }
}
