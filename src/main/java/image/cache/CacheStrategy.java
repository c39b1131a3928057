package image.cache;

/**
 * Which decoded pictures a load may keep on disk: none, or all of them.
 */
public enum CacheStrategy {
    NONE,
    ALL
}
