package cache;

import ad.adapter.AdSlotLoader;

/**
 * The cached ad instances as the application trims them on low memory.
 */
public class AdInstance {

    /** Drops the cached ads that have expired and have no load waiting. */
    public static void trimMemory() {
        AdSlotLoader.trimExpired();
    }
}
