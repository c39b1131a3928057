// Stand-in for the cache data sink of the vivo ad SDK's bundled ExoPlayer; only its error type is used.
package com.vivo.google.android.exoplayer3.upstream.cache;

import java.io.IOException;

public final class CacheDataSink {

    public static class CacheDataSinkException extends IOException {
        public CacheDataSinkException(IOException cause) {
            super(cause);
        }
    }
}
