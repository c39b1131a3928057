// Stand-in for an error type of the vivo ad SDK's bundled ExoPlayer (obfuscated name p5): an IOException
// the opening of a data source throws.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public class p5 extends IOException {

    public p5(String message) {
        super(message);
    }

    public p5(IOException cause) {
        super(cause);
    }
}
