// Stand-in for the media format type of the vivo ad SDK's bundled ExoPlayer (used as a type only).
package com.vivo.google.android.exoplayer3;

public final class Format {
}
