package cache;

import java.io.File;

import key.CacheKey;

/**
 * A cache of files on disk, one file per key.
 */
public interface Cache {

    /** Builds a cache; null when none can be had. */
    interface Factory {
        Cache build();
    }

    /** Writes an entry's data into the file it is given; false when it wrote nothing usable. */
    interface Writer {
        boolean write(File file);
    }

    /** The file of the key's entry, or null when there is none. */
    File getFile(CacheKey key);

    void put(CacheKey key, Writer writer);

    void delete(CacheKey key);

    void clear();
}
