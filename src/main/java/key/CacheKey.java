package key;

import java.security.MessageDigest;

/**
 * Identifies an entry of a disk cache: it writes what makes it unique into the digest that names
 * the entry's file.
 */
public interface CacheKey {

    void updateDiskCacheKey(MessageDigest messageDigest);
}
