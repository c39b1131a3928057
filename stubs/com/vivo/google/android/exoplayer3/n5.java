// Stand-in for a data source of the vivo ad SDK's bundled ExoPlayer (obfuscated name n5); only its
// error type a_2 is used: an IOException a read, open or close of that source throws.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public final class n5 {

    public static class a_2 extends IOException {
        public a_2(String message) {
            super(message);
        }

        public a_2(IOException cause) {
            super(cause);
        }
    }
}
