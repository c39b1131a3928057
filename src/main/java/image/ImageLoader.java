package image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import image.request.ImageOptions;

/**
 * The app's picture loader: ImageLoader.with(context).load(source).apply(options).into(view).
 * A source is a Bitmap, a drawable resource id, a file path or File, or an http(s) url; files and
 * urls are decoded off the main thread (scaled to the options' size, then transformed) and set
 * on the view if it still waits for that source. Decoded pictures are kept in a memory cache.
 */
public class ImageLoader {

    private static final ExecutorService DECODER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The source each view waits for; a later load into the same view replaces it. */
    private static final Map<ImageView, Object> WANTED = Collections.synchronizedMap(new WeakHashMap<>());
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /** Where downloaded pictures are kept when the options' disk cache strategy is ALL. */
    private static volatile File diskDir;

    private final Context context;
    private Object source;
    private ImageOptions options = new ImageOptions();
    private Drawable placeholderDrawable;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        if (diskDir == null && context != null) {
            Context app = context.getApplicationContext();
            diskDir = new File((app != null ? app : context).getCacheDir(), "images");
        }
        return new ImageLoader(context);
    }

    public static ImageLoader withContext(Context context) {
        return with(context);
    }

    public static ImageLoader withActivity(Activity activity) {
        return with(activity);
    }

    /** Pictures are decoded to bitmaps for the view in either form. */
    public ImageLoader asBitmap() {
        return this;
    }

    public ImageLoader asDrawable() {
        return this;
    }

    public ImageLoader load(Object source) {
        this.source = source;
        return this;
    }

    public ImageLoader apply(ImageOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    public ImageLoader placeholder(int resId) {
        options.placeholder(resId);
        return this;
    }

    /** Stops a pending load for the view and empties it. */
    public void clear(ImageView view) {
        WANTED.remove(view);
        view.setImageDrawable(null);
    }

    public void into(ImageView view) {
        if (view == null) {
            return;
        }
        final Object wanted = source;
        WANTED.put(view, wanted == null ? WANTED : wanted);
        if (wanted instanceof Integer) {
            try {
                view.setImageResource((Integer) wanted);
            } catch (RuntimeException notDrawable) {
                // a raw resource (an animation file): its first frame
                show(view, transform(BitmapFactory.decodeStream(context.getResources().openRawResource((Integer) wanted))));
            }
            return;
        }
        if (wanted instanceof Bitmap) {
            show(view, transform((Bitmap) wanted));
            return;
        }
        final String key = wanted == null ? null : wanted + "@" + options.width + "x" + options.height + "/" + options.transform;
        Bitmap cached = key == null || options.skipMemoryCache ? null : CACHE.get(key);
        if (cached != null) {
            show(view, cached);
            return;
        }
        if (options.placeholder != 0) {
            view.setImageResource(options.placeholder);
        } else if (placeholderDrawable != null) {
            view.setImageDrawable(placeholderDrawable);
        }
        if (wanted == null) {
            showError(view);
            return;
        }
        final ImageOptions opts = options;
        DECODER.execute(() -> {
            Bitmap bitmap = transform(decode(wanted, opts));
            if (bitmap != null && !opts.skipMemoryCache) {
                CACHE.put(key, bitmap);
            }
            MAIN.post(() -> {
                if (WANTED.get(view) != wanted) {
                    return;
                }
                if (bitmap == null) {
                    showError(view);
                } else {
                    show(view, bitmap);
                }
            });
        });
    }

    private void show(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
        if (options.animate) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(200).start();
        }
    }

    private void showError(ImageView view) {
        if (options.error != 0) {
            view.setImageResource(options.error);
        }
    }

    private Bitmap transform(Bitmap bitmap) {
        return bitmap == null || options.transform == null ? bitmap : options.transform.transform(bitmap);
    }

    private static Bitmap decode(Object source, ImageOptions opts) {
        String path = source instanceof File ? ((File) source).getAbsolutePath() : source.toString();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            if (path.startsWith("http://") || path.startsWith("https://")) {
                byte[] data = download(path, opts);
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
                return BitmapFactory.decodeByteArray(data, 0, data.length, sampled(bounds, opts));
            }
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            return BitmapFactory.decodeFile(path, sampled(bounds, opts));
        } catch (Exception e) {
            return null;
        }
    }

    private static BitmapFactory.Options sampled(BitmapFactory.Options bounds, ImageOptions opts) {
        BitmapFactory.Options decode = new BitmapFactory.Options();
        int sample = 1;
        if (opts.width > 0 && opts.height > 0) {
            while (bounds.outWidth / (sample * 2) >= opts.width && bounds.outHeight / (sample * 2) >= opts.height) {
                sample *= 2;
            }
        }
        decode.inSampleSize = sample;
        return decode;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static ImageLoader with(View view) {
        return with(view.getContext());
    }

    /** A picture shown while the load runs (or, without a source, in place of one). */
    public ImageLoader placeholder(Drawable drawable) {
        this.placeholderDrawable = drawable;
        return this;
    }

    /**
     * Loads the source ahead of its use: a url is downloaded into the disk cache (with the disk
     * strategy ALL), and the decoded picture is kept in the memory cache unless the options skip it.
     */
    public void preload() {
        final Object wanted = source;
        if (wanted == null || wanted instanceof Bitmap || wanted instanceof Integer) {
            return;
        }
        final ImageOptions opts = options;
        final String key = wanted + "@" + opts.width + "x" + opts.height + "/" + opts.transform;
        DECODER.execute(() -> {
            if (opts.skipMemoryCache) {
                String path = wanted.toString();
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    try {
                        download(path, opts);
                    } catch (Exception ignored) {
                        // not reachable now: a later load tries again
                    }
                }
                return;
            }
            Bitmap bitmap = transform(decode(wanted, opts));
            if (bitmap != null) {
                CACHE.put(key, bitmap);
            }
        });
    }

    /** Receives a loaded picture that no ImageView shows (for example one for a notification). */
    public interface Target {
        void onLoaded(Bitmap bitmap);
    }

    /**
     * Loads the source off the main thread and hands the picture to target on the main thread;
     * a source that cannot be loaded hands nothing on.
     */
    public void into(Target target) {
        final Object wanted = source;
        if (target == null || wanted == null) {
            return;
        }
        final ImageOptions opts = options;
        DECODER.execute(() -> {
            Bitmap bitmap;
            if (wanted instanceof Bitmap) {
                bitmap = (Bitmap) wanted;
            } else if (wanted instanceof Integer) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), (Integer) wanted);
            } else {
                bitmap = decode(wanted, opts);
            }
            final Bitmap result = transform(bitmap);
            if (result != null) {
                MAIN.post(() -> target.onLoaded(result));
            }
        });
    }

    /** The bytes at url: from the disk cache when the strategy is ALL and it holds them, else downloaded (and then kept there). */
    private static byte[] download(String url, ImageOptions opts) throws java.io.IOException {
        File dir = diskDir;
        File cached = dir == null || opts.diskCacheStrategy != image.cache.CacheStrategy.ALL ? null
                : new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
        if (cached != null && cached.isFile()) {
            try (InputStream in = new java.io.FileInputStream(cached)) {
                return readAll(in);
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        byte[] data;
        try (InputStream in = connection.getInputStream()) {
            data = readAll(in);
        } finally {
            connection.disconnect();
        }
        if (cached != null && (dir.isDirectory() || dir.mkdirs())) {
            File part = new File(dir, cached.getName() + ".part");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(part)) {
                out.write(data);
            }
            if (!part.renameTo(cached)) {
                part.delete();
            }
        }
        return data;
    }
}
