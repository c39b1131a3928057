package cache;

import java.io.File;

/**
 * A factory for building {@link Cache} instances of a particular size in a particular directory.
 */
public class DirectoryCacheFactory implements Cache.Factory {
    /**
     * An interface for lazily supplying cache directories.
     */
    public interface FileSupplier {
        File getFile();
    }

    private final FileSupplier fileSupplier;
    private final long maxSize;

    /**
     * Returns a factory for directory cache files that lazily fetches the {@link File}.
     *
     * @param diskCacheLocation The path of the cache directory.
     * @param maxSize         The maximum size of the disk cache.
     */
    public DirectoryCacheFactory(final String diskCacheLocation, long maxSize) {
        // The File is created only when build asks for it, not at construction.
        this(new FileSupplier() {
            @Override
            public File getFile() {
                return new File(diskCacheLocation);
            }
        }, maxSize);
    }

    @Override
    public Cache build() {
        // The directory is resolved on every build call, so each call can see a different supplier
        // result.
        File cacheDir = fileSupplier.getFile();

        // Return a null DiskCache if the cache directory doesn't exist and couldn't be created.
        if (cacheDir == null) {
            return null;
        }
        // mkdirs returns false when the directory already exists, so the second check accepts an
        // existing directory. A plain file at that path yields null.
        if (cacheDir.mkdirs() || (cacheDir.exists() && cacheDir.isDirectory())) {
            return AppServices.createDiskCache(cacheDir, maxSize);
        }
        // If the disk cache directory isn't usable, return null.
        return null;
    }

    /**
     * Returns a {@link Cache.Factory} for a cache directory with the given name inside the given folder.
     *
     * @param diskCacheFolder The folder that holds the cache directory.
     * @param diskCacheName   The name of the cache directory.
     * @param maxSize         The maximum size of the disk cache.
     */
    public DirectoryCacheFactory(final String diskCacheFolder, final String diskCacheName, long maxSize) {
        this(new FileSupplier() {
            @Override
            public File getFile() {
                // Resolves to the name inside the folder; for example, "/data/cache" and "img"
                // give "/data/cache/img".
                return new File(diskCacheFolder, diskCacheName);
            }
        }, maxSize);
    }

    /**
     * Returns a {@link Cache.Factory} that fetches its cache directory from the given supplier.
     *
     * @param fileSupplier A fetcher for the cache directory.
     * @param maxSize      The maximum size of the disk cache.
     */
    public DirectoryCacheFactory(FileSupplier fileSupplier, long maxSize) {
        this.maxSize = maxSize;
        this.fileSupplier = fileSupplier;
    }
}
